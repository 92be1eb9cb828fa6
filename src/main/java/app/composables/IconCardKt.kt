/*
 * Draws an informational card with an icon header, a markdown body and an icon text list, all
 * taken from one IconCardData. IconCard wraps the content in a Card that also receives the sponsor
 * and author data. IconCardContent reads the current Tracking from a composition local and builds
 * one UrlClickHandler5 from the card data and that tracker. It passes that same handler to both
 * the markdown body and the list, so link clicks in either place go through it.
 */
package app.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.analytics.LocalTrackingLocal
import app.analytics.Tracking
import app.model.IconCardData
import app.theme.LocalColors

/**
 * Box aligns the Card to the top-start corner inside the caller's modifier. The Card itself gets a
 * plain Modifier.
 */
@Composable
fun IconCard(modifier: Modifier, iconCardData: IconCardData) {
    Box(contentAlignment = Alignment.TopStart, modifier = modifier) {
        val sponsorInfo = iconCardData.sponsorData
        val avatarData = iconCardData.authorData
        Card(
            modifier = Modifier,
            sponsor = sponsorInfo,
            author = avatarData
        ) {
            IconCardContent(Modifier, iconCardData)
        }
    }
}

@Composable
fun IconCardContent(modifier: Modifier, iconCardData: IconCardData) {
    // LocalTrackingLocal must provide a Tracking higher in the composition for this read to return
    // one.
    val currentTrackingLocal: Tracking = LocalTrackingLocal.current
    // A new handler is built on every recomposition of this function.
    val urlClickHandler = UrlClickHandler5(iconCardData, currentTrackingLocal)
    Column(
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.spacedBy(12.dp),
        modifier = modifier
    ) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.fillMaxWidth()
        ) {
            // The icon is tinted with the theme's secondaryVariant color and has no content
            // description.
            Icon(painter = painterResource(iconCardData.iconDrawable), contentDescription = null, tint = LocalColors.current.secondaryVariant)
            Column(horizontalAlignment = Alignment.Start, verticalArrangement = Arrangement.spacedBy(2.dp)) {
                CardCaption(text = iconCardData.label)
                CardTitle(title = iconCardData.title)
            }
        }
        // Both the short body and the full body are handed over, so CardMarkdownBody decides which
        // one to show.
        CardMarkdownBody(title = iconCardData.body, content = iconCardData.bodyFull, onClick = urlClickHandler)
        IconTextList(iconCardData.listIconDrawable, iconCardData.textList, urlClickHandler)
    }
}
