/*
 * Shows an ad by hosting an Android view in a centered Compose Box. The factory and the update
 * callback share one holder for the inflated binding. The factory gets the current TrackingLocal
 * value and the ad data. The update callback gets the binder and the ad data.
 */
package app.feed.screen

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import app.analytics.TrackingLocal
import app.model.AdData
import kotlin.jvm.internal.Ref
import app.databinding.TagsListBinding

@Composable
fun AdCard(
    modifier: Modifier,
    binder: AdViewBinder,
    adData: AdData,
) {
    val viewModel = TrackingLocal.current
    Box(modifier, contentAlignment = Alignment.Center) {
        // Shared by the factory and the update callback
        val adViewHolder = Ref.ObjectRef<TagsListBinding?>()
        // The same modifier is given to both the Box and the AndroidView.
        AndroidView(
            AdViewFactory(adViewHolder, viewModel, adData), modifier,
            update = AdViewClickListener(adViewHolder, binder, adData)
        )
    }
}
