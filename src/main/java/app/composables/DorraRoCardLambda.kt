package app.composables

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.analytics.LocalTracking
import app.model.DorraRoData
import kotlin.jvm.internal.Lambda
import nl24.baby.android.activity.main.fragment.feed.NavigateToDayLambda

class DorraRoCardLambda(
    private val growthData: DorraRoData,
    private val feedItem: NavigateToDayLambda
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, mutationFlag: Int) {
        // When the flags report no changed input and the composer allows skipping, the previous
        // output is kept and nothing is read or emitted.
        if ((mutationFlag and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        // The tracking instance comes from the composition, so FeedItemAction logs to whatever
        // LocalTracking provides here.
        val tracking = composer.consume(LocalTracking)
        val modifier = Modifier
            .fillMaxWidth()
            .padding(12.dp)

        // 6: the modifier argument is passed as static
        DorraRoContent(modifier, this.growthData, FeedItemAction(this.growthData, tracking, this.feedItem), composer, 6)
    }
}
