/*
 * Fires the dispatch callback once per ad, when it first turns visible; the shared visibleState
 * flag blocks repeat reports.
 */
package nl24.baby.android.feature.topic.details

import androidx.compose.runtime.MutableState
import app.ads.Ad
import app.topic.details.DispatchEventHandler

internal class AdVisibilityHandler(
    private val ad: ListItem.Ad,
    private val callback: DispatchEventHandler,
    private val visibleState: MutableState<Boolean>,
) : (Boolean) -> Unit {

    override fun invoke(visible: Boolean) {
        if (!visibleState.value && visible) {
            val loadedAd = ad.ad

            // Empty ads are skipped and leave the flag false.
            if (loadedAd !is Ad.EmptyAd) {
                callback(loadedAd)
                visibleState.value = true
            }
        }
    }
}
