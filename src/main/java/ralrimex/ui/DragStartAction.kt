/*
 * Handles a dislike button press: logs the button dislike event, launches snapBack on the card
 * offset in the given scope, and when that job completes, whether normally or not, hands the
 * state's front name item to onFinished.
 */
package ralrimex.ui

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import app.analytics.AnalyticsEvent
import app.analytics.Tracking
import app.ralrimex.LaunchNameActionReference
import app.ralrimex.state.RalriMexScreenState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class DragStartAction(val tracker: Tracking, val scope: CoroutineScope, val offsetAnimatable: Animatable<Float, AnimationVector1D>, val dragOffset:  Float, val maxOffset: Float, val onFinished: LaunchNameActionReference, val item: RalriMexScreenState) : () -> Unit {



    override fun invoke() {

        tracker.track(AnalyticsEvent.BabyNameDislike.Button)

        scope.launch { snapBack(offsetAnimatable, dragOffset, maxOffset) }.invokeOnCompletion(ResultHandlerLambda(onFinished, item))
    }

}
