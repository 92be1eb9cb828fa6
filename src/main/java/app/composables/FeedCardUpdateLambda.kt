package app.composables

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.model.DorraRoData
import kotlin.jvm.internal.Lambda
import nl24.baby.android.activity.main.fragment.feed.NavigateToDayLambda

/**
 * Re-runs DorraRoCard with the captured inputs; or-ing 1 into the flags forces recomposition
 * instead of skipping.
 */
class FeedCardUpdateLambda(
    private val modifier: Modifier,
    private val data: DorraRoData,
    private val feedItem: NavigateToDayLambda,
    private val changed: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, @Suppress("UNUSED_PARAMETER") mutationFlag: Int) =
        DorraRoCard(modifier, data, feedItem, composer, updateChangedFlags(changed or 1))
}
