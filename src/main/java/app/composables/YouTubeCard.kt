/*
 * Shows a YouTube item as a Card with the item's sponsor and author data. The card content comes
 * from YouTubeCardContent, built from the data and the link navigator, inside a top-start Box that
 * carries the caller's modifier.
 */
package app.composables

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.feed.screen.LinkOpenLambda
import app.model.YouTubeData

@Composable
fun YouTubeCard(
    modifier: Modifier = Modifier,
    youTubeData: YouTubeData,
    navigator: LinkOpenLambda,
) {
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        Card(
            sponsorData = youTubeData.sponsorData,
            authorData = youTubeData.authorData,
            content = YouTubeCardContent(youTubeData, navigator)
        )
    }
}
