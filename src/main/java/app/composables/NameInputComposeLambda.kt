/*
 * Stores every NameInput argument at construction and passes them on unchanged when invoked as a
 * composable, so the whole field can be handed around as one object. All values are read-only for
 * the instance's lifetime, so new text or a new label needs a new instance.
 */
package app.composables

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.register.OnNameUpdatedRef

class NameInputComposeLambda(
    private val modifier: Modifier,
    private val text: String,
    private val label: String,
    private val keyboardOptions: KeyboardOptions,
    private val keyboardActions: KeyboardActions,
    private val fieldState: OnNameUpdatedRef
) {
    @Composable
    operator fun invoke() {
        NameInput(
            modifier = modifier,
            text = text,
            label = label,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            fieldState = fieldState
        )
    }
}
