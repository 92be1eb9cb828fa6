package handlers

import androidx.paging.LoadState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import nl24.baby.android.activity.main.fragment.profile.ProfileFragment

/**
 * Runs while my profile is resumed: when the diary feed has finished loading, the pull-to-refresh spinner stops
 * (as the friends and forum lists do with their load states).
 */
class ProfileFeedCollector(private val fragment: ProfileFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.profileAdapter.loadStateFlow.collectLatest { states ->
            if (states.source.refresh is LoadState.NotLoading) fragment.viewModel.isRefreshing.value = false
        }
    }
}
