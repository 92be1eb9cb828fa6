/*
 * Renders a text card: TextCard puts the content inside Card with the sponsor and author data.
 * TextCardContent stacks an image, an optional caption and title block, and a markdown body. The
 * body's click handler is built from the card data and the tracking object read from composition.
 */
package app.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.analytics.LocalTracking
import app.model.TextCardData

@Suppress("FunctionName")
@Composable
public fun TextCard(
    modifier: Modifier = Modifier,
    textCardData: TextCardData,
) {

    Box(modifier, contentAlignment = Alignment.TopStart) {
        Card(
            sponsorData = textCardData.sponsorData,
            authorData = textCardData.authorData,
        ) { TextCardContent(Modifier, textCardData) }
    }
}

@Composable
public fun TextCardContent(modifier: Modifier, textCardData: TextCardData) {
    // The tracking object is read during composition and passed into the body's click handler
    // together with the card data.
    val tracking = LocalTracking.current
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(2.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // With aspect ratio 1.5, height is width divided by 1.5, so a 300dp-wide card gets a
        // 200dp-tall image.
        CardImage(
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1.5F),
            imageUrl = textCardData.image
        )

        val label = textCardData.label
        val title = textCardData.title
        // The block is skipped only when both strings are blank. If just one is blank, caption and
        // title are both still composed, the blank one included.
        if (!label.isBlank() || !title.isBlank()) {
            Column(
                modifier = Modifier.padding(start = 12.dp, top = 16.dp, end = 12.dp, bottom = 0.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                CardCaption(text = label)
                CardTitle(title = title)
            }
        }

        // The short body goes in as title and bodyFull as content, so the two texts stay separate
        // when they reach CardMarkdownBody.
        CardMarkdownBody(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 12.dp, top = 0.dp, end = 12.dp, bottom = 16.dp),
            title = textCardData.body,
            content = textCardData.bodyFull,
            onClick = UrlClickHandler4(textCardData, tracking),
        )

    }
}
