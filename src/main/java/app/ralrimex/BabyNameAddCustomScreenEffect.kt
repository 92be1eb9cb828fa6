/*
 * Links the add-custom screen to the RalriMex screen: each event from the add-custom model reloads
 * the partnership, invalidates the likes, super-likes and matches pagers, and then navigates up.
 */
package app.ralrimex

import kotlinx.coroutines.flow.FlowCollector
import nl24.baby.android.activity.main.fragment.tools.NavigateUpFromRalriMexDetail
import nl24.baby.android.ui.view.ralrimex.BabyNameAddCustomViewModel
import nl24.baby.android.ui.view.ralrimex.RalriMexViewModel

suspend fun BabyNameAddCustomScreenEffect(
    model: BabyNameAddCustomViewModel,
    ralriMexViewModel: RalriMexViewModel,
    onComplete: NavigateUpFromRalriMexDetail
) {
    // Returns only when eventFlow completes or the calling coroutine is cancelled.
    model.eventFlow.collect(PagerInvalidator(ralriMexViewModel, onComplete))
}

private class PagerInvalidator(
    private val model: RalriMexViewModel,
    private val onComplete: NavigateUpFromRalriMexDetail
) :
    FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        // Re-populates the RalriMex grid.
        model.loadPartnership()
        // A null pager is skipped, and navigation runs only after every reload call has returned.
        model.likesPager?.invalidate()
        model.superLikesPager?.invalidate()
        model.matchesPager?.invalidate()
        onComplete()
    }
}
