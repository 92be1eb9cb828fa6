/*
 * Renders a single ad row in a lazy list by passing the ad, its action handler and its link
 * handler to Ad, with the row's placement animated.
 */
package nl24.baby.android.feature.topic.details

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.topic.details.DispatchEventHandler
import app.topic.details.SendEventHandler

class AnimatedItemContent(
    private val itemScope: LazyItemScope,
    private val content: ListItem.AdItem,
    private val onAction: DispatchEventHandler,
    private val onLink: SendEventHandler,
) : @Composable () -> Unit {
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    override fun invoke() {
        // animateItemPlacement needs the LazyItemScope receiver, hence the with block around the
        // modifier.
        Ad(
            modifier = with(itemScope) { Modifier.animateItemPlacement() },
            ad = content.ad,
            onAction = onAction,
            onLink = onLink,
        )
    }
}
