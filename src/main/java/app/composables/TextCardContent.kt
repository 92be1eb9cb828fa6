package app.composables

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.model.TextCardData

/**
 * Wraps TextCardContent so the full-width card can be passed around as one composable value.
 */
class TextCardContent(private val text: TextCardData) {

  @Composable
  operator fun invoke() {
    TextCardContent(Modifier.fillMaxWidth(), text)
  }
}
