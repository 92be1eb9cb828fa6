/*
 * Feeds each paging snapshot from the view model to the fragment's adapter, cancelling an
 * unfinished submission when a newer snapshot arrives.
 */
package app.synevan.handlers

import kotlinx.coroutines.flow.collectLatest
import nl24.baby.android.activity.main.fragment.my_group_topics.MySyneVanFragment

suspend fun PagingObserverCoroutine(fragment: MySyneVanFragment) {
    fragment.viewModel.uiState.collectLatest { pagingData ->
        fragment.adapter.submitData(pagingData)
    }
}
