/*
 * Holds a modifier, YouTube data and a link-open callback, so calling the object inside
 * composition draws them as a YouTubeCard.
 */
package app.composables

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.feed.screen.LinkOpenLambda
import app.model.YouTubeData

class ComposableUpdateWrapper(
   private val modifier: Modifier,
   private val state: YouTubeData,
   private val onOpenLink: LinkOpenLambda
) {
   @Composable
   operator fun invoke() {
      YouTubeCard(modifier, state, onOpenLink)
   }
}
