/*
 * Lays out a two-page screen: a tab row sits above a pager whose pages change only from code, and
 * a large tinted image behind the pages slides as the pager moves. The tabs, indicator, image
 * transform and isPlus1 effect all share one pager state, so they follow the same current page.
 * The parent and columnChild slots are emitted after the column, not inside it.
 */
package app.mainview

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.TabRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.FixedScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.zIndex
import app.theme.getColors
import nl24.baby.android.R

@Composable
fun MainViewContent(parent: @Composable () -> Unit, columnChild: @Composable () -> Unit, isPlus1: Boolean, onClickPlus1Wrapper: @Composable () -> Unit, onClickThrow: @Composable () -> Unit, padding: PaddingValues) {
    Column(modifier = Modifier.padding(padding), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // PageCountFunction yields 2, which matches the two cases handled in PagerPageContent.
        val pagerState = rememberPagerState(pageCount = PageCountFunction)
        // This scope is bound to the composition, so tab-click scrolls launched in it stop when
        // this content leaves.
        val scope = rememberCoroutineScope()
        // The effect is keyed on isPlus1, so PagerScrollCoroutine runs again each time the flag
        // changes.
        LaunchedEffect(isPlus1) { PagerScrollCoroutine(isPlus1, pagerState) }
        // zIndex 1 keeps the tab row drawn above the oversized image in the Box below.
        TabRow(selectedTabIndex = pagerState.currentPage, modifier = Modifier.zIndex(1f), containerColor = getColors().primary, contentColor = getColors().primaryText, tabs = { PagerTabsAppBarContent(pagerState, scope) }, indicator = { TabIndicatorContent(pagerState)(it) }, divider = {})
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.TopStart) {
            // Keying remember on pagerState keeps one transform object per pager. The image is
            // unbounded and scaled 2.5 times, so it can extend past the box.
            Image(painter = painterResource(id = R.drawable.ic_place_holder), contentDescription = null, modifier = Modifier.wrapContentSize(unbounded = true).graphicsLayer(remember(pagerState) { PageOffsetTransform(pagerState) }), contentScale = FixedScale(2.5f), colorFilter = ColorFilter.tint(getColors().primaryVariant))
            // Swiping is disabled, so only tabs or the isPlus1 effect move the pages. Page 0 shows
            // onClickPlus1Wrapper and page 1 shows onClickThrow.
            HorizontalPager(state = pagerState, userScrollEnabled = false) { page -> PagerPageContent(page, onClickPlus1Wrapper, onClickThrow) }
        }
    }
    parent()
    columnChild()
}
