/*
 * Holds the arguments for the Timeline composable and passes them on unchanged when invoked. It
 * takes accompanist's PagerState, which is why this file opts in to the experimental pager API.
 */
@file:OptIn(com.google.accompanist.pager.ExperimentalPagerApi::class)

package nl24.baby.android.activity.main.fragment.babygrowthviewer

import com.google.accompanist.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import dorraro.viewer.ui.ScrollToPageCallback

class TimelineContent(val modifier: Modifier,
                      val items: List<ArticleDetails.ChatMessage>,
                      val firstState: PagerState,
                      val secondState: PagerState,
                      val onItemClick: ScrollToPageCallback ) {
    @Composable
    operator fun invoke() = Timeline(
        modifier,
        items,
        firstState,
        secondState,
        onItemClick
    )
}
