/*
 * Builds an email field on top of TextInput. It fills in the email placeholder and supporting text
 * from string resources, and passes the caller's value, keyboard settings and change callback
 * through unchanged.
 */
package app.composables

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.R
import app.theme.typography

@Composable
public fun EmailInput(
    modifier: Modifier,
    email: String,
    showLabel: Boolean,
    keyboardOptions: KeyboardOptions,
    keyboardActions: KeyboardActions,
    onEmailChanged: (String) -> Unit,
) {
    val supportingText = stringResource(R.string.question_card_email_supporting_text)
    TextInput(
        modifier = modifier,
        value = email,
        placeholder = stringResource(R.string.question_card_email_hint),
        supportingText = supportingText,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        onValueChange = onEmailChanged,
        label = {
            if (showLabel) {
                // The label slot is always handed to TextInput, but when showLabel is false this
                // lambda emits nothing, so no label text appears.
                Text(
                    text = stringResource(R.string.question_card_email_label),
                    style = typography.description,
                )
            }
        },
    )
}
