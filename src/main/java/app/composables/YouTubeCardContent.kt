/*
 * Renders a video card: a full-width video area on top, then an article-style text block built
 * from the same YouTubeData, whose action is a ForwardingAction remembered across recompositions.
 */
package app.composables

import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.feed.screen.LinkOpenLambda
import app.model.YouTubeData

class YouTubeCardContent(
    private val video: YouTubeData,
    private val navigator: LinkOpenLambda,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val modifier = Modifier
            .fillMaxWidth()
            .aspectRatio(1.7777778f)
        CardYouTube(modifier, video.videoUrl)

        val titleText = video.title
        val subtitleText = video.body

        // Only pad the text area when at least one of its texts is present
        val hasLabel = !(
            titleText.isBlank() &&
                subtitleText.isBlank() &&
                video.label.isBlank() &&
                video.buttonLabel.isBlank()
            )
        // The padding is 16dp when any of the title, body, label or button label has non-blank
        // text, and 0dp when all four are blank, so an empty text block adds no padding.
        val verticalPadding = when {
            hasLabel -> 16.dp
            else -> 0.dp
        }

        val headerModifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp, vertical = verticalPadding)
        val sponsor = video.sponsorData?.name
        // Keyed on video and navigator, so the same action object survives recomposition until
        // either of them changes.
        val actionLambda = remember(video, navigator) {
            ForwardingAction(video, navigator, 1)
        }
        ArticleCardContent(
            headerModifier,
            video.label,
            video.title,
            video.body,
            video.bodyFull,
            video.trackingKey,
            sponsor,
            video.buttonLabel,
            actionLambda,
        )
    }
}
