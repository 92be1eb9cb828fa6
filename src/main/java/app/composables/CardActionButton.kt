/*
 * Shows an ActionButton for a card, and draws nothing at all when the label is null, empty or only
 * whitespace.
 */
package app.composables

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun CardActionButton(
  modifier: Modifier,
  text: String?,
  onClick: Function0<Unit>
) {
  if (text == null || text.isBlank()) {
    return
  }
  ActionButton(
    onClick = onClick,
    modifier = modifier,
    text = text
  )
}
