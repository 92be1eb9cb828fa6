/*
 * Renders a carousel feed card: an article-style header (title, body, label caption and sponsor
 * name) above a horizontally scrolling row of square sub-cards, one for each CarouselSubCardData.
 * CarouselCard puts CarouselCardContent inside Card, and that content draws ArticleCardContent and
 * then Carousel. Each sub-card is drawn by CarouselItemContent with the parent's label and the
 * same FeedItemSelectHandler, so a selection inside the carousel goes to the caller's handler.
 */
package app.composables

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.feed.screen.FeedItemSelectHandler
import app.model.CarouselCardData
import app.model.CarouselSubCardData
import java.util.ArrayList

@Composable
fun CarouselCardContent(
    item: CarouselCardData,
    feedItemSelectCallback: FeedItemSelectHandler
) {
    // The header passes no body source or button text, and its button click handler does nothing.
    ArticleCardContent(Modifier
        .fillMaxWidth()
        .padding(horizontal = 12.dp, vertical = 16.dp),
        trackingKey = item.trackingKey,
        title = item.title, body = item.body, bodySource = null, caption = item.label,
        source = item.sponsorData?.name, buttonText = null, onButtonClick = {})

    // A null label becomes an empty string here, while the header caption above gets the raw
    // nullable label.
    Carousel(list = item.cardList, label = item.label.orEmpty(), callback = feedItemSelectCallback)
}

@Composable
fun CarouselCard(
    modifier: Modifier = Modifier, carouselCardData: CarouselCardData,
    feedItemSelectCallback: FeedItemSelectHandler
) {
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        Card(
            sponsorData = carouselCardData.sponsorData,
            authorData = carouselCardData.authorData,
            content = {
                CarouselCardContent(carouselCardData, feedItemSelectCallback)
            })
    }
}
// Horizontally scrolling row with a card for each CarouselSubCardData
@Composable
fun Carousel(
    list: ArrayList<CarouselSubCardData>,
    label: String,
    callback: FeedItemSelectHandler
) {
    // Padding is 12dp at start, end and bottom and none at the top, with 12dp gaps between
    // sub-cards.
    Row(
        modifier = Modifier
            .horizontalScroll(rememberScrollState())
            .padding(12.dp, 0.dp, 12.dp, 12.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.Top
    ) {
        for (sub in list)
            // Each sub-card is fixed at 230dp wide, so three need 3×230 + 2×12 gaps + 24 padding =
            // 738dp; anything wider than the row scrolls.
            Box(modifier = Modifier.width(230.dp), contentAlignment = Alignment.TopStart) {
                // Sub-cards drop the content padding and ask Card for a square shape and an info
                // icon.
                Card(
                    contentPadding = PaddingValues(0.dp),
                    isSquare = true,
                    infoIcon = true,
                    sponsorData = sub.sponsorData,
                    authorData = sub.authorData,
                    content = {
                        CarouselItemContent(sub, label, callback)
                    }
                )
            }
    }
}
