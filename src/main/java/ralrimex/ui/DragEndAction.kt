/*
 * Decides how a horizontal card drag ends from the ratio of offsetAnimatable's value to
 * swipeWidth: above 0.33 is a like, below -0.33 a dislike, anything between springs back. A like
 * or dislike logs a swipe event, runs its animation in coroutineScope and, once that job ends,
 * hands the state's front name to the matching callback.
 */
package ralrimex.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import app.analytics.AnalyticsEvent
import app.analytics.Tracking
import app.ralrimex.LaunchNameActionReference
import app.ralrimex.LaunchNameRatingReference
import app.ralrimex.state.RalriMexScreenState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DragEndAction(val offsetAnimatable: Animatable<Float, AnimationVector1D>, val swipeWidth: Float, val tracker: Tracking, val coroutineScope: CoroutineScope, val dragOffset:  Float, val onSwipeRight: LaunchNameRatingReference, val item: RalriMexScreenState, val onSwipeLeft: LaunchNameActionReference, val iconAnimatable: Animatable<Float, AnimationVector1D>) : () -> Unit {


    override fun invoke() {
        // Dragged more than a third of the width to the right
        if (offsetAnimatable.value / swipeWidth > 0.33) {

            tracker.track(AnalyticsEvent.BabyNameLike.Swipe)

            // ResultHandlerLambda ignores the throwable, so the callback also runs if this job is
            // cancelled or fails, and is skipped only when frontNameItem is null.
            coroutineScope.launch {
                centerOffsetAnimation(offsetAnimatable, dragOffset, swipeWidth)
            }.invokeOnCompletion(ResultHandlerLambda(onSwipeRight, item))

        } else if (offsetAnimatable.value / swipeWidth < -0.33) {

            tracker.track(AnalyticsEvent.BabyNameDislike.Swipe)

            coroutineScope.launch {
                pageOffsetAnimation(offsetAnimatable, dragOffset, swipeWidth)
            }.invokeOnCompletion(ResultHandlerLambda(onSwipeLeft, item))

        } else {

            // Offset and icon reset in separate coroutines, so both animations run at the same
            // time rather than one after the other.
            coroutineScope.launch {
                resetOffset(offsetAnimatable)
            }

            coroutineScope.launch {
                resetOffset2(iconAnimatable)
            }

        }
    }
}
