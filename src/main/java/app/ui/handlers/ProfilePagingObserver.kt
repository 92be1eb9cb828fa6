/*
 * Collects the profile view model's paging flow into the profile adapter. Because it is a suspend
 * function of CoroutineScope, it can be handed directly to a coroutine builder as the block.
 */
package app.ui.handlers

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import nl24.baby.android.activity.main.fragment.profile.ProfileFragment

class ProfilePagingObserver(
    private val fragment: ProfileFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = observe()

    suspend fun observe() {
        // collectLatest cancels an unfinished submitData when a newer page set arrives; the call
        // suspends until the flow ends or the coroutine is cancelled.
        fragment.viewModel.pagingFlow.collectLatest {
            fragment.profileAdapter.submitData(it)
        }
    }
}
