package app.synevan.handlers

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import nl24.baby.android.activity.main.fragment.my_group_topics.MySyneVanFragment

class LoadStateEmitter(private val fragment: MySyneVanFragment) {
    suspend operator fun invoke(loadStates: CombinedLoadStates) {
        // True only when loading finished with no items at all
        fragment.viewModel.loading.value = loadStates.source.refresh is LoadState.NotLoading && loadStates.append.endOfPaginationReached && fragment.adapter.itemCount == 0
        // Any state other than Loading, including LoadState.Error, stops the spinner.
        if (loadStates.source.refresh !is LoadState.Loading) {
            val b = fragment.binding
            b?.swipeRefresh?.isRefreshing = false
        }
    }
}
