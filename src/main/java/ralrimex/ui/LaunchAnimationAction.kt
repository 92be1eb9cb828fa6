/*
 * A click action that logs a like event and then launches, in the given scope, an animation of the
 * animatable toward the midpoint of the entry and target directions. When that job ends, it passes
 * the screen state's current front name to onFinished.
 */
package ralrimex.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import app.analytics.AnalyticsEvent
import app.analytics.Tracking
import app.ralrimex.LaunchNameRatingReference
import app.ralrimex.state.RalriMexScreenState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LaunchAnimationAction(
    private val tracker: Tracking,
    private val coroutineScope: CoroutineScope,
    private val animatable: Animatable<Float, AnimationVector1D>,
    private val entryDirection: Float,
    private val targetDirection: Float,
    private val onFinished: LaunchNameRatingReference,
    private val screenState: RalriMexScreenState,
) : () -> Unit {
    override fun invoke() {
        tracker.track(AnalyticsEvent.BabyNameLike.Button)
        coroutineScope.launch {
            PageAnimationLambda(animatable, entryDirection, targetDirection)
        }.invokeOnCompletion {
            // invokeOnCompletion also runs if the job is cancelled or fails, and the front item is
            // read at that moment rather than at the click; a null item skips onFinished.
            screenState.frontNameItem?.let(onFinished)
        }
    }
}
