/*
 * Holds the arguments for an email input so the composable call can be stored and made later;
 * calling the object passes every captured value to EmailInput.
 */
package app.composables

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Re-runs [EmailInput] with the captured arguments when its scope recomposes.
 */
class TextFieldLambda(
    val mod: Modifier,
    val text: String,
    val enabled: Boolean,
    val keyboardOptions: KeyboardOptions,
    val keyboardActions: KeyboardActions,
    val onChange: Function1<String, Unit>,
) {

    @Composable
    operator fun invoke() {
        // The enabled flag goes in as showLabel, and EmailInput gets no other argument built from
        // it here.
        EmailInput(
            modifier = this@TextFieldLambda.mod,
            email = this@TextFieldLambda.text,
            showLabel = this@TextFieldLambda.enabled,
            keyboardOptions = this@TextFieldLambda.keyboardOptions,
            keyboardActions = this@TextFieldLambda.keyboardActions,
            onEmailChanged = this@TextFieldLambda.onChange,
        )
    }

}
