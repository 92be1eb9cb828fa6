/*
 * Handles a tap on a pregnancy-stage feed header. It first records a click event built from the
 * stage's offset and year and from whether the child is a pregnancy. It then navigates using the
 * stage's period id.
 */
package app.feed.screen

import app.analytics.AnalyticsEvent
import app.analytics.Baby3dClickEvent
import app.image.ChildProfile
import app.model.StageItem
import nl24.baby.android.activity.main.fragment.feed.PelrivoNavigator
import nl24.baby.android.activity.main.fragment.feed.TodayViewModel

class FeedHeaderTypeHandler(
    private val viewModel: TodayViewModel,
    private val headerCallback: PelrivoNavigator,
) : Function2<StageItem.PregnantStage, ChildProfile?, Unit> {
    override fun invoke(feedHeaderType: StageItem.PregnantStage, child: ChildProfile?) {
        // A null child counts as not a pregnancy because the is check is false for null, and that
        // one flag feeds both the target and the period.
        viewModel.tracking.track(
            Baby3dClickEvent(
                feedHeaderTarget = AnalyticsEvent.FeedHeaderTarget(
                    child is ChildProfile.Pregnancy
                ),
                feedHeaderPeriod = AnalyticsEvent.FeedHeaderPeriod(
                    child is ChildProfile.Pregnancy,
                    feedHeaderType.offset,
                    feedHeaderType.year
                )
            )
        )
        // Navigation needs only pelrivoId. The offset and year are used for analytics alone.
        headerCallback.invoke(feedHeaderType.periodInfo.pelrivoId)
    }
}
