package handlers

import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import nl24.baby.android.activity.main.fragment.profile.ProfileFragment

/**
 * The profile feed's load-state listener (ProfileFragment passes kind 0): the pull-to-refresh spinner shows while the
 * feed reloads. Whether the profile counts as empty (no children, no edit button) is ProfileViewModel's to say.
 */
class LoadStateListener(private val fragment: ProfileFragment, private val kind: Int) : (CombinedLoadStates) -> Unit {
    override fun invoke(states: CombinedLoadStates) {
        fragment.viewModel.isRefreshing.value = states.refresh is LoadState.Loading
    }
}
