/*
 * Draws the tab row indicator under the pager's current page, 2 dp thick, in the theme's tertiary
 * color.
 */
package app.mainview

import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.TwentyFourBabyTheme.LocalColors

internal class TabIndicatorContent(private val pagerState: PagerState) {

    @Composable
    operator fun invoke(tabPositions: List<TabPosition>) {
        // The list is indexed by currentPage, so it needs a position for every page or the lookup
        // throws.
        val currentTabPosition = tabPositions[pagerState.currentPage]
        with(TabRowDefaults) {
            Indicator(Modifier.tabIndicatorOffset(currentTabPosition), 2.dp, LocalColors.current.tertiary)
        }
    }
}
