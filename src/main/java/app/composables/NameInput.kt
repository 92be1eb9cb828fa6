/*
 * Name field built on TextInput: the error text and placeholder are fixed resource strings, while
 * the text, label, keyboard setup and name update reference come from the caller.
 */
package app.composables

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.R
import app.register.OnNameUpdatedRef

@Composable
fun NameInput(
    modifier: Modifier,
    text: String,
    label: String,
    keyboardOptions: KeyboardOptions,
    keyboardActions: KeyboardActions,
    fieldState: OnNameUpdatedRef
) {
    // Both strings are looked up through stringResource on each composition, so they follow the
    // current configuration's language.
    TextInput(
        modifier = modifier,
        text = text,
        errorText = stringResource(R.string.enter_valid_name),
        label = label,
        placeholder = stringResource(R.string.enter_your_name),
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        fieldState = fieldState
    )
}
