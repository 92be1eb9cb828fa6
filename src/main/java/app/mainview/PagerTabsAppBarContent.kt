/*
 * Emits the two pager tabs. Each tab is marked selected when its index matches the current page,
 * and its title comes from selectStringResource.
 */
package app.mainview

import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.CoroutineScope

@Composable
fun PagerTabsAppBarContent(pagerState: PagerState, scope: CoroutineScope) {
    // With kind 0, TabSelectAction treats its second argument as the scope and its third as the
    // pager state, so argument order matters here.
    Tab(selected = pagerState.currentPage == 0, onClick = TabSelectAction(0, scope, pagerState), text = { Text(stringResource(selectStringResource(Screens.FirstTab))) })
    Tab(selected = pagerState.currentPage == 1, onClick = ScrollToSecondPageLambda(pagerState, scope), text = { Text(stringResource(selectStringResource(Screens.SecondTab))) })
}
