/*
 * Handles a tap on a feed header stage. It logs a detail click carrying the pregnancy flag, offset
 * and year, then opens header details for the stage id and the selected child's id.
 */
package app.feed.screen

import androidx.compose.runtime.State
import app.analytics.AnalyticsEvent
import app.analytics.DetailClickEvent
import app.image.ChildProfile
import app.model.StageItem
import nl24.baby.android.activity.main.fragment.feed.NavigateToHeaderDetailsReference
import nl24.baby.android.activity.main.fragment.feed.TodayViewModel

class PregnantHeaderHandler(
    private val viewModel: TodayViewModel,
    private val headerCallback: NavigateToHeaderDetailsReference,
    private val pregnancyState: State<FeedState>,
) : Function2<StageItem, ChildProfile?, Unit>{
    override fun invoke(feedHeaderTypePregnant: StageItem, child: ChildProfile?) {
        // A null child argument gives false for both pregnancy flags, because the is check fails
        // for null.
        viewModel.tracking.track(
            DetailClickEvent(
                feedHeaderTarget = AnalyticsEvent.FeedHeaderTarget(
                    child is ChildProfile.Pregnancy
                ),
                feedHeaderPeriod = AnalyticsEvent.FeedHeaderPeriod(
                    child is ChildProfile.Pregnancy,
                    feedHeaderTypePregnant.offset,
                    feedHeaderTypePregnant.year
                )
            )
        )
        // The child id is read from the current feed state, not from the child argument, and !!
        // throws NullPointerException when no child is selected.
        headerCallback.invoke(feedHeaderTypePregnant.id, pregnancyState.value.selectedChild!!.id)
    }
}
