/*
 * Provides a multi-line text field whose visuals come from ImageTextInputContent, with typing
 * routed to a SetTitleAction. The field keeps up to five lines, capitalises sentences and dims its
 * text to half opacity when disabled.
 */
package app.composables

import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.input.KeyboardCapitalization
import app.theme.getColors
import app.theme.getTypography
import app.topic.details.SetTitleAction

@Composable
internal fun ImageTextInput(
    modifier: Modifier,
    value: String,
    onValueChange: SetTitleAction,
    placeholder: String,
    header: @Composable () -> Unit,
    onClick: () -> Unit,
    enabled: Boolean,
) {
    // The decoration box passes the same value, placeholder, header and click callback to
    // ImageTextInputContent, then calls its result with innerTextField, which places the editable
    // text inside that content.
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        enabled = enabled,
        maxLines = 5,
        textStyle = getTypography().paragraph2.copy(
            color = getColors().textPrimary.copy(alpha = if (enabled) 1.0f else 0.5f),
        ),
        cursorBrush = SolidColor(getColors().inputFieldContent),
        keyboardOptions = KeyboardOptions(
            capitalization = KeyboardCapitalization.Sentences,
        ),
        decorationBox = { innerTextField ->
            ImageTextInputContent(
                header = header,
                onClick = onClick,
                value = value,
                placeholder = placeholder,
            )(innerTextField)
        },
    )
}
