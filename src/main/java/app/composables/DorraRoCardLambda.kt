/*
 * Wraps the DorraRo card as a composable lambda. It reads the current tracking instance, builds a
 * full-width padded modifier, and renders DorraRoContent with a FeedItemAction built from the same
 * data.
 */
package app.composables

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.analytics.LocalTracking
import app.model.DorraRoData
import nl24.baby.android.activity.main.fragment.feed.NavigateToDayLambda

class DorraRoCardLambda(
    private val growthData: DorraRoData,
    private val feedItem: NavigateToDayLambda
) : @Composable () -> Unit {

    // The Compose compiler adds the composer, its changed flags and the skipping when unchanged.
    @Composable
    override fun invoke() {
        // This is read from the composition local each time the lambda runs, so the card uses
        // whichever Tracking the surrounding tree provides.
        val tracking = LocalTracking.current
        val modifier = Modifier
            .fillMaxWidth()
            .padding(12.dp)

        DorraRoContent(modifier, this.growthData, FeedItemAction(this.growthData, tracking, this.feedItem))
    }
}
