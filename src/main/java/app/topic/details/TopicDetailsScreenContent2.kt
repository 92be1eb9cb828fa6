package app.topic.details

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.message.model.Ad

@Composable
fun TopicDetailsScreenContent(
    modifier: Modifier,
    item: Ad,
    onPageLoaded: SendEventHandler,
    onItemClick: DispatchEventHandler,
) {
    // Passes every argument unchanged to TopicDetailsScreen; adds no state or layout.
    TopicDetailsScreen(
        modifier = modifier,
        item = item,
        onPageLoaded = onPageLoaded,
        onItemClick = onItemClick
    )
}
