/*
 * For every event from the settings view model, reloads the partnership and invalidates the
 * RalriMex view model's likes, super likes and matches pagers so those lists reload.
 */
package app.ralrimex

import kotlinx.coroutines.flow.FlowCollector
import nl24.baby.android.ui.view.ralrimex.RalriMexSettingsViewModel
import nl24.baby.android.ui.view.ralrimex.RalriMexViewModel

class SettingsCollectCoroutine(
    private val settingsModel: RalriMexSettingsViewModel,
    private val ralriMexModel: RalriMexViewModel
) {

    suspend fun invokeSuspend() {
        settingsModel.eventFlow.collect { PagingInvalidator(ralriMexModel).emit(Unit) }

    }

    class PagingInvalidator(
        private val model: RalriMexViewModel
    ) : FlowCollector<Unit> {

        override suspend fun emit(value: Unit) {
            model.loadPartnership()
            // Safe calls skip any pager that is still null.
            model.likesPager?.invalidate()
            model.superLikesPager?.invalidate()
            model.matchesPager?.invalidate()
        }

    }


}
