/*
 * Renders a text field with optional labels: a prefix/suffix header row, a rounded outlined box
 * with the editable field, a placeholder overlay and an optional trailing icon, then optional
 * content below. The field's state is hoisted. The caller owns text and receives each edit through
 * onTextChanged, so the field shows only what the caller passes back in. Styling comes from the
 * shared colors and typography theme values.
 */
package app.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import app.theme.colors
import app.theme.typography

/**
 * If the caller does not feed the new value back as text, typed characters disappear on the next
 * recomposition. prefix and suffix are header labels above the box, not inline decorations.
 */
@Composable
fun TextInput(
    modifier: Modifier = Modifier,
    text: String,
    prefix: String = "",
    suffix: String = "",
    placeholder: String,
    singleLine: Boolean = false,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    trailingIcon: (@Composable () -> Unit)? = null,
    bottomContent: (@Composable () -> Unit)? = null,
    onTextChanged: (String) -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The header appears when either label has non-whitespace text. For example, prefix "Name"
        // with suffix "" still shows the row, with an empty Text on the right.
        if (!prefix.isBlank() || !suffix.isBlank()) {
            Row(
                modifier = Modifier.Companion.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Companion.Top
            ) {
                Text(text = prefix, color = colors.primaryText)
                Text(text = suffix, color = colors.primaryText)
            }
            // The 12.dp gap exists only when the header is shown, so a plain field starts flush at
            // the top.
            Spacer(Modifier.Companion.height(12.dp))
        }
        // TextInput container
        Column(
            modifier = Modifier.Companion
                .fillMaxWidth()
                .clipRounded(12f)
                .border(1.dp, colors.inputFieldOutline, RoundedCornerShape(12.dp))
                .background(colors.inputFieldContent)
        ) {
            Row(
                modifier = Modifier.Companion.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Companion.CenterVertically
            ) {
                // weight(1f) gives the field all width left over after the trailing icon. heightIn
                // keeps it at least the standard text-field minimum height, even when empty.
                Box(
                    modifier = Modifier.Companion
                        .weight(1f)
                        .heightIn(min = TextFieldDefaults.MinHeight),
                    contentAlignment = Alignment.Companion.Center
                ) {
                    // The padding matches the placeholder's, so the hint and the typed text start
                    // at the same spot.
                    BasicTextField(
                        value = text,
                        onValueChange = onTextChanged,
                        modifier = Modifier.Companion
                            .fillMaxWidth()
                            .padding(horizontal = 12.dp, vertical = 10.dp),
                        textStyle = typography.body.copy(color = colors.primaryText),
                        keyboardOptions = keyboardOptions,
                        keyboardActions = keyboardActions,
                        singleLine = singleLine,
                        visualTransformation = visualTransformation,
                        cursorBrush = SolidColor(colors.primaryText)
                    )
                    // The placeholder is drawn after the field in the same Box, so it sits above
                    // it. It shows while text is empty or only whitespace.
                    if (text.isBlank()) {
                        Text(
                            text = placeholder,
                            modifier = Modifier.Companion
                                .fillMaxWidth()
                                .padding(horizontal = 12.dp, vertical = 10.dp),
                            color = colors.quarternaryText,
                            style = typography.body
                        )
                    }
                }
                // The icon takes its own width at the row's end, centered vertically against the
                // field.
                trailingIcon?.invoke()
            }
        }
        // Bottom content sits below the outlined box, outside its border and background.
        bottomContent?.invoke()
    }
}
