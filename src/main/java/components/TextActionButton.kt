package components

import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme.LocalColors
import app.theme.LocalTypography

/** A borderless text button in the theme's primary text colour, for a secondary choice under an ActionButton. */
@Composable
fun TextActionButton(onClick: () -> Unit, text: String, modifier: Modifier = Modifier) {
    TextButton(onClick = onClick, modifier = modifier) {
        Text(text = text, color = LocalColors.current.primaryText, style = LocalTypography.current.buttonLabel1)
    }
}
