/*
 * Renders a password field inside a row, with a trailing icon that toggles whether the text is
 * masked. The visibility flag is kept in remembered local state. It survives recompositions but
 * starts masked each time the row enters composition. The text itself belongs to the caller and
 * flows back through onPasswordChanged.
 */
package app.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import nl24.baby.android.R

@Composable
fun PasswordInput(
    modifier: Modifier,
    password: String,
    visible: Boolean,
    keyboardOptions: KeyboardOptions,
    keyboardActions: KeyboardActions,
    onPasswordChanged: (String) -> Unit
) =
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // This holder is shared with PasswordVisibilityIcon and read below to choose the
        // transformation. A value of false means the text is masked.
        val passwordVisibility = remember { mutableStateOf(value = false) }

        // weight(1f) lets the field take the remaining width of the row. The visible parameter
        // does not drive masking; it only goes to PasswordInputContent in the trailing description
        // slot.
        TextInput(
            modifier = Modifier.weight(1f),
            text = password,
            label = stringResource(R.string.password_input_label),
            supportingText = stringResource(R.string.password_input_hint),
            contentDescription = stringResource(R.string.password_input_description),
            visualTransformation = if (passwordVisibility.value) VisualTransformation.None else PasswordVisualTransformation(),
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            trailingIcon =
                { PasswordVisibilityIcon(passwordVisibility) },
            showTrailingDescription = { PasswordInputContent(visible).invoke() },
            onTextChanged = onPasswordChanged
        )
    }
