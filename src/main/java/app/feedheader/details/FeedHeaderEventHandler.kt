package app.feedheader.details

import app.analytics.AnalyticsEvent
import app.analytics.DetailItemShowEvent
import app.model.StageItem
import nl24.baby.android.activity.main.fragment.feedheaderdetails.FeedHeaderDetailsViewModel

/**
 * Returns a callback that reports each shown stage item to tracking, tagged with model.isPregnant.
 */
fun FeedHeaderEventHandler(model: FeedHeaderDetailsViewModel): (StageItem.StageInfo) -> Unit =

    { descriptor ->

        model.tracking.track(

            DetailItemShowEvent(
                AnalyticsEvent.FeedHeaderItem(

                    model.isPregnant,
                    descriptor
                )
            )
        )
    }
