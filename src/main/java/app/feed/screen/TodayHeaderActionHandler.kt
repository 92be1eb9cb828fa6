/*
 * Records that a feed header stage item was shown, together with whether the child is a pregnancy,
 * and does nothing besides this tracking call.
 */
package app.feed.screen

import app.analytics.AnalyticsEvent
import app.analytics.ItemShowEvent
import app.image.ChildProfile
import app.model.StageItem
import nl24.baby.android.activity.main.fragment.feed.TodayViewModel

class TodayHeaderActionHandler(
    private val viewModel: TodayViewModel,
) : Function2<StageItem.StageInfo, ChildProfile?, Unit> {
    override fun invoke(stageInfo: StageItem.StageInfo, child: ChildProfile?) {
        // A null child gives false for the pregnancy flag.
        viewModel.tracking.track(
            ItemShowEvent(
                AnalyticsEvent.FeedHeaderItem(
                    child is ChildProfile.Pregnancy,
                    stageInfo
                )
            )
        )
    }
}
