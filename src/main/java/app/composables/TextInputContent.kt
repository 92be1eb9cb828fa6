/*
 * Bundles the arguments for a password input so it can be drawn later through invoke, which hands
 * each argument to PasswordInput.
 */
package app.composables

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

private class TextInputContent(
    private val modifier: Modifier,
    private val text: String,
    private val enabled: Boolean,
    private val keyboardOptions: KeyboardOptions,
    private val keyboardActions: KeyboardActions,
    private val onValueChange: (String) -> Unit
) {
    @Composable
    fun invoke() {
        // enabled is passed as PasswordInput's visible argument, text becomes its password value,
        // and onValueChange becomes its password-change callback.
        PasswordInput(
            modifier = modifier,
            password = text,
            visible = enabled,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            onPasswordChanged = onValueChange
        )
    }
}
