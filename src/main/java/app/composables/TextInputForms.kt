package app.composables

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import app.theme.colors
import app.theme.typography

/**
 * TextInput with a composable label above the field and a supporting text under it (the e-mail field's form):
 * value and onValueChange are TextInput's text and onTextChanged.
 */
@Composable
fun TextInput(
    modifier: Modifier = Modifier,
    value: String,
    placeholder: String,
    supportingText: String? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    onValueChange: (String) -> Unit,
    label: @Composable () -> Unit = {},
) {
    Column(modifier = modifier) {
        label()
        TextInput(
            text = value,
            placeholder = placeholder,
            singleLine = true,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            bottomContent = supportingText?.let { { InputNote(it, false) } },
            onTextChanged = onValueChange,
        )
    }
}

/**
 * TextInput with a text label (the password and name fields' form). The change goes to onTextChanged, or to
 * fieldState where the screen keeps the field's state; errorText shows once the field was edited and is left
 * blank; showTrailingDescription draws under the supporting text; contentDescription names the field.
 */
@Composable
fun TextInput(
    modifier: Modifier = Modifier,
    text: String,
    label: String,
    placeholder: String = "",
    supportingText: String? = null,
    errorText: String? = null,
    contentDescription: String? = null,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    trailingIcon: (@Composable () -> Unit)? = null,
    showTrailingDescription: (@Composable () -> Unit)? = null,
    fieldState: ((String) -> Unit)? = null,
    onTextChanged: ((String) -> Unit)? = null,
) {
    var edited by remember { mutableStateOf(false) }
    val described = if (contentDescription != null) modifier.semantics { this.contentDescription = contentDescription } else modifier
    TextInput(
        modifier = described,
        text = text,
        prefix = label,
        placeholder = placeholder,
        singleLine = true,
        visualTransformation = visualTransformation,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        trailingIcon = trailingIcon,
        bottomContent = {
            Column {
                if (errorText != null && edited && text.isBlank()) InputNote(errorText, true)
                if (supportingText != null) InputNote(supportingText, false)
                showTrailingDescription?.invoke()
            }
        },
        onTextChanged = {
            edited = true
            (onTextChanged ?: fieldState)?.invoke(it)
        },
    )
}

/** A note under an input: the supporting text, or an error in the theme's error colour. */
@Composable
private fun InputNote(text: String, error: Boolean) {
    Text(
        text = text,
        modifier = Modifier.padding(top = 8.dp),
        color = if (error) colors.error else colors.subtitleText,
        style = typography.caption,
    )
}
