/*
 * Lays out an article card as a vertical stack: a tight group of caption, title and markdown body,
 * then a full-width action button 12 dp below it. Links clicked in the body go to a
 * UrlClickHandler3 built from the tracking key, the source and the tracking object taken from the
 * composition. The button only forwards to onButtonClick.
 */
package app.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.analytics.LocalTrackingLocal

@Composable
fun ArticleCardContent(
    modifier: Modifier = Modifier,
    caption: String?,
    title: String?,
    body: String?,
    bodySource: String?,
    trackingKey: String,
    source: String?,
    buttonText: String?,
    onButtonClick: () -> Unit
) {
    // Read from the CompositionLocal, so the card uses whatever tracking object an ancestor
    // provides.
    val trackingLocal = LocalTrackingLocal.current
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // The inner column keeps caption, title and body 2 dp apart, tighter than the 12 dp gap
        // before the button.
        Column(
            verticalArrangement = Arrangement.spacedBy(2.dp),
            horizontalAlignment = Alignment.Start
        ) {
            CardCaption(text = caption)
            CardTitle(title = title)
            // A null source becomes an empty string through orEmpty, so the click handler gets an
            // empty string rather than null.
            CardMarkdownBody(
                title = body,
                content = bodySource,
                onClick = UrlClickHandler3(
                    tag = trackingKey,
                    source = source.orEmpty(),
                    tracking = trackingLocal
                )
            )
        }
        CardActionButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 10.dp, horizontal = 0.dp),
            text = buttonText,
            onClick = onButtonClick,
        )
    }
}
