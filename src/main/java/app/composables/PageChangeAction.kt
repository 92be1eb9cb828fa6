/*
 * Click handler for one card in a pager. When the pager is not on page 0, it runs the fallback
 * action. On page 0, it runs the card's own action if the card sits on the scope's current page.
 * Otherwise it moves the pager to the card's page.
 */
package app.composables

import app.model.StageItem.StageInfo
import app.model2.PagerState2
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.Pair

@OptIn(ExperimentalPagerApi::class)
internal class PageChangeAction(
  private val currentPageProvider: Function0<Int>,
  private val onAction: Function0<Unit>,
  private val page: Int,
  private val scrollState: PagerScope,
  private val items: List<Pair<StageInfo, Function0<Unit>>>,
  private val index: Int,
  private val scope: CoroutineScope,
  private val pagerState: PagerState2
) : Function0<Unit> {
  override fun invoke() {
    // Any non-zero current page goes straight to onAction, so the per-card logic below applies
    // only on page 0.
    if (currentPageProvider() != 0) {
      onAction.invoke()
      return
    }
    // Tapping the card already at the current page runs its own action; any other card is scrolled to
    // instead.
    if (page == scrollState.currentPage) {
      items[index].second.invoke()
      return
    }
    // Scrolling is a suspend call, so it is launched in the given coroutine scope instead of
    // running inside the click.
    scope.launch {
      pagerScrollEffect(pagerState, page)
    }
  }
}
