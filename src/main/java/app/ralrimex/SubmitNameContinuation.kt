/*
 * Tracks the custom-add analytics event, then saves the current name and gender through the
 * repository. An event is emitted only when the save reports Created.
 */
package app.ralrimex

import app.analytics.AnalyticsEvent
import app.result.SaveResult
import nl24.baby.android.ui.view.ralrimex.BabyNameAddCustomViewModel

suspend fun BabyNameAddCustomViewModel_SubmitNameContinuation(
    viewModel: BabyNameAddCustomViewModel
) {
    viewModel.run {
        tracking.track(AnalyticsEvent.BabyNameCustomAdd)
        val name = state.value.name
        val gender = state.value.gender
        when (ralriMexRepository.saveSuggestedName(name, gender)) {
            SaveResult.Created -> {
                // Collected by BabyNameAddCustomScreen, which then refreshes the list and
                // navigates up.
                events.emit(Unit)
            }
            SaveResult.Error -> {}
        }
    }
}
