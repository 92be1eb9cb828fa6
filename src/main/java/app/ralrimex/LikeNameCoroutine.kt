/*
 * Records a like for one name by running the repository call on the view model's background
 * dispatcher. Back on the caller's context, a match stores the liked name and refreshes the
 * matches pager. The likes pager is refreshed either way.
 */
package app.ralrimex

import app.ralrimex.state.BabyName
import app.onboarding.BirthCardReaction
import app.result.MatchState
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import nl24.baby.android.ui.view.ralrimex.RalriMexViewModel

internal class LikeNameCoroutine(
    private val viewModel: RalriMexViewModel,
    private val nameItem: BabyName,
) {
    internal suspend fun like() {
        val result = withContext(viewModel.backgroundDispatcher) {
            LikeNameResultCoroutine(viewModel, nameItem).run()
        }
        if (result is MatchState.Match) {
            viewModel.uiState.update {
                it.copy(matchedNameItem = nameItem)
            }
            viewModel.matchesPager?.invalidate()
        }
        viewModel.likesPager?.invalidate()
    }

    private class LikeNameResultCoroutine(
        private val viewModel: RalriMexViewModel,
        private val nameItem: BabyName,
    ) {
        /**
         * Sends the ids of every name currently queued in the view model along with the liked
         * name's id.
         */
        suspend fun run() = viewModel.ralriMexRepository.rateNames(
            viewModel.babyNameItems.map { it.info.id },
            nameItem.info.id,
            BirthCardReaction.Like
        )
    }
}
