/*
 * Runs when a pregnant stage is clicked. It reads the selected period from the view model's
 * current UI state at click time, sends the tracking event, and only then calls the navigator.
 */
package app.feedheader.details

import app.analytics.AnalyticsEvent
import app.analytics.DetailBaby3dClickEvent
import app.model.StageItem
import nl24.baby.android.activity.main.fragment.feedheaderdetails.PelrivoIdNavigator
import nl24.baby.android.activity.main.fragment.feedheaderdetails.FeedHeaderDetailsViewModel

/**
 * Tracks a click on a pregnant stage for the selected period, then passes the stage's pelrivo
 * id to onResult.
 */
class FeedHeaderResultLambda(
    private val model: FeedHeaderDetailsViewModel,
    private val onResult: PelrivoIdNavigator,
) : (StageItem.PregnantStage) -> Unit {

    override fun invoke(stage: StageItem.PregnantStage) {

        // The pregnancy flag is read once, so the target and the period in one event agree.
        val sub = model.isPregnant

        // selectedIndex must be a valid index into periods. Otherwise the lookup throws before
        // anything is tracked or navigated.
        model.tracking.track(

            DetailBaby3dClickEvent(
                AnalyticsEvent.FeedHeaderTarget(
                    sub,
                ),
                AnalyticsEvent.FeedHeaderPeriod(
                    sub,
                    model.uiState.value.periods[model.uiState.value.selectedIndex].offset,
                    model.uiState.value.periods[model.uiState.value.selectedIndex].year
                )
            )
        )
        // Navigation happens only after track returns, so an exception in tracking stops it.
        onResult.invoke(stage.periodInfo.pelrivoId)
    }
}
