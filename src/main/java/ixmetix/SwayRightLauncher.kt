/*
 * Click handler for the like button: it logs the event, starts the rightward sway in the given
 * scope, and when that coroutine ends, passes the state's front card to onResult.
 */
package ixmetix

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import app.analytics.AnalyticsEvent
import app.analytics.Tracking
import app.ixmetix.state.DrabeRenItem
import app.ixmetix.state.BabyCardsScreenState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SwayRightLauncher(
    private val eventLogger: Tracking,
    private val scope: CoroutineScope,
    private val animatable: Animatable<Float, AnimationVector1D>,
    private val startOffset: Float,
    private val endOffset: Float,
    private val onResult: (DrabeRenItem) -> Unit,
    private val state: BabyCardsScreenState
) : () -> Unit {
    override fun invoke() {
        // The event is logged as soon as the button is clicked, before the animation starts.
        eventLogger.track(AnalyticsEvent.DrabeRenLike.Button)
        // The completion handler also runs if the animation is cancelled or fails, and the front
        // card is read only then.
        scope.launch {
            SwayRightAnimation(animatable, startOffset, endOffset)
        }.invokeOnCompletion(
            ResultForwarderB(onResult, state)
        )
    }
}
