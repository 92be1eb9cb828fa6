/*
 * Provides the fragment's tracking through TrackingLocal to everything composed below. It then
 * invokes the composable returned by ToolsNavHost with the same view and fragment.
 */
package nl24.baby.android.tools

import app.analytics.TrackingLocal
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.ComposeView

@Composable
fun ToolsContent(
    ComposeView: ComposeView,
    fragment: ToolsFragment
) {
    CompositionLocalProvider(
        TrackingLocal.trackingLocal provides fragment.tracking
    ) {
        ToolsNavHost(
            composeView = ComposeView,
            fragment = fragment
        )()
    }
}
