/*
 * Builds the callback run when an ad is shown. It records an ad-show event with the pregnancy
 * flag, the selected period's offset and year, the company name, and the logo URL.
 */
package app.feedheader.details

import app.analytics.AnalyticsEvent
import app.analytics.DetailAdShowEvent
import nl24.baby.android.activity.main.fragment.feedheaderdetails.FeedHeaderDetailsViewModel

/**
 * A null company name is sent as an empty string.
 */
fun FeedHeaderSaveHandler(

    model: FeedHeaderDetailsViewModel
): (String, String?) -> Unit = { logoUrl, companyName ->

    val sub = model.isPregnant

    model.tracking.track(

        DetailAdShowEvent(
            AnalyticsEvent.FeedHeaderTarget(sub),

            AnalyticsEvent.FeedHeaderPeriod(
                sub,
                model.uiState.value.periods[model.uiState.value.selectedIndex].offset,
                model.uiState.value.periods[model.uiState.value.selectedIndex].year
            ),
            companyName.orEmpty(),
            logoUrl
        )
    )
}
