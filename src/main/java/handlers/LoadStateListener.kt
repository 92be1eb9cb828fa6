package handlers

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import nl24.baby.android.activity.main.fragment.profile.ProfileFragment

/**
 * The profile feed's load-state listener (ProfileFragment passes kind 0): the pull-to-refresh spinner shows while the
 * feed reloads, and the empty state once a load ends with no cards.
 */
class LoadStateListener(private val fragment: ProfileFragment, private val kind: Int) : (CombinedLoadStates) -> Unit {
    override fun invoke(states: CombinedLoadStates) {
        val viewModel = fragment.viewModel
        viewModel.isRefreshing.value = states.refresh is LoadState.Loading
        if (states.refresh is LoadState.NotLoading) viewModel.isEmpty.value = fragment.profileAdapter.itemCount == 0
    }
}
