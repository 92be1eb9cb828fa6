/*
 * Draws a card caption in upper case with the theme's tertiary colour and caption style, or draws
 * nothing when the text is null or blank.
 */
package app.composables

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme.AppTheme

@Composable
fun CardCaption(
  modifier: Modifier = Modifier,
  text: String?
) {
  if (text == null || text.isBlank()) {
    return
  }
  Text(
    text = text.uppercase(),
    modifier = modifier,
    color = AppTheme.colors.tertiary,
    style = AppTheme.typography.caption
  )
}
