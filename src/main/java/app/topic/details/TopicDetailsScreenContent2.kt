/*
 * Composable that forwards its modifier, ad, page-loaded handler and item-click handler unchanged
 * to TopicDetailsScreen.
 */
package app.topic.details

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ads.Ad

@Composable
internal fun TopicDetailsScreenContent(
    modifier: Modifier,
    item: Ad,
    onPageLoaded: DispatchEventHandler,
    onItemClick: SendEventHandler,
) {
    TopicDetailsScreen(
        modifier = modifier,
        item = item,
        onPageLoaded = onPageLoaded,
        onItemClick = onItemClick
    )
}
