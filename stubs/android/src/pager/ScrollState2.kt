// Stand-in: the short name pager.ScrollState2 the growth viewer's effects use for Accompanist's pager state
// (com.google.accompanist.pager.PagerState, served); its members under the names the code calls hand on to it.
@file:OptIn(com.google.accompanist.pager.ExperimentalPagerApi::class)

package pager

import com.google.accompanist.pager.PagerState

typealias ScrollState2 = PagerState

/** The page shown now (PagerState.currentPage). */
fun PagerState.firstVisibleItemIndex(): Int = currentPage

/** Animates to a page; offset is the page fraction (PagerState.animateScrollToPage). */
suspend fun PagerState.animateScrollToItem(index: Int, offset: Float) = animateScrollToPage(index, offset)

/** Jumps to a page; offset is the page fraction (PagerState.scrollToPage). */
suspend fun PagerState.scrollToItem(index: Int, offset: Float) = scrollToPage(index, offset)
