/*
 * Reloads the cached children list and folds it into the today screen state. The outer job fetches
 * through FetchChildrenJob inside withContext on the view model's background dispatcher. When the
 * fetch returns, it applies a single state update that stores the list, clears loading and picks
 * the selected child from the value saved under the childIf preference key.
 */
package app.feed.screen

import app.image.ChildProfile
import app.image.findChild
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import nl24.baby.android.activity.main.fragment.feed.TodayViewModel

class RefreshChildrenJob(private val viewModel: TodayViewModel) : suspend (CoroutineScope) -> Unit {

    /**
     * Reloads the children list from the repository on [TodayViewModel.background],
     * ends loading and publishes the results together with the stored selection into
     * [TodayViewModel.state] via atomic [MutableStateFlow.update].
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val children = withContext(viewModel.backgroundDispatcher, FetchChildrenJob(viewModel))
        // update retries its lambda if another writer changes the state first, so copy keeps
        // fields such as isSelectingChild from the latest state rather than a stale one.
        viewModel.state.update { current ->
            current.copy(
                isLoading = false,
                selectedChild = findChild(
                    viewModel.feedPreferences.preferences.getString("childIf", null),
                    children,
                ),
                children = children,
            )
        }
    }

    internal class FetchChildrenJob(
        private val viewModel: TodayViewModel,
    ) : suspend (CoroutineScope) -> List<ChildProfile> {
        override suspend fun invoke(scope: CoroutineScope): List<ChildProfile> =
            viewModel.childrenRepository.fetchCachedItems()
    }
}
