@file:OptIn(com.google.accompanist.pager.ExperimentalPagerApi::class)

package app.model2

/** The feed header's pager state (page, offset, scrolling): Accompanist's pager state, as the header's pager uses it. */
typealias PagerState2 = com.google.accompanist.pager.PagerState
