/*
 * Renders one pager page from the message list. The page the pager state reports as current shows
 * its title and subtitle. Every other page shows its subtitle with an action built from the
 * callback and its page index.
 */
package nl24.baby.android.activity.main.fragment.babygrowthviewer

import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import dorraro.viewer.ui.ScrollToPageAction
import dorraro.viewer.ui.ScrollToPageCallback

class PagerContent(
    val pagerState: PagerState,
    val items: List<ArticleDetails.ChatMessage>,
    private val onPageSelected: ScrollToPageCallback
) {
    @Composable
    operator fun PagerScope.invoke(page: Int) {
        if (page == pagerState.currentPage) {
            SelectedTimelineItem(
                items[page].title,
                items[page].subtitle
            )
        } else {
            TimelineItem(
                items[page].subtitle,
                remember(page, onPageSelected) { ScrollToPageAction(onPageSelected, page) },
            )
        }
    }
}
