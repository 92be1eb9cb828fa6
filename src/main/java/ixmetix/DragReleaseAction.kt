/*
 * Runs when a drag is released and compares the horizontal offset, as a fraction of threshold,
 * against plus or minus 0.33. A swipe records a like or dislike event, animates x outward, and
 * then hands the current front card to the matching callback. Any other release animates both axes
 * back to zero.
 */
package ixmetix

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.tween
import app.analytics.AnalyticsEvent
import app.analytics.Tracking
import app.ixmetix.state.DrabeRenItem
import app.ixmetix.state.BabyCardsScreenState
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Ends a drag: swipes the card off to the right or left past a third of the threshold, else moves it back. */
class DragReleaseAction(
    private val xAnimatable: Animatable<Float, AnimationVector1D>,
    private val threshold: Float,
    private val scope: Tracking,
    private val coroutineScope: CoroutineScope,
    private val swipeDistance: Float,
    private val onSwipeRight: (DrabeRenItem) -> Unit,
    private val sheet: BabyCardsScreenState,
    private val onSwipeLeft: (DrabeRenItem) -> Unit,
    private val yAnimatable: Animatable<Float, AnimationVector1D>
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        when {
            // Example: with threshold 300, x 120 gives 0.4, which is a right swipe. x 90 gives 0.3
            // and falls through to the reset.
            xAnimatable.value / threshold > 0.33 -> {
                scope.track(AnalyticsEvent.DrabeRenLike.Swipe)
                // The target is half of swipeDistance plus threshold, for example (900+300)/2 =
                // 600, reached in 150 ms. invokeOnCompletion also fires on cancellation.
                // frontCardItem is read at that moment, and a null value skips the callback.
                coroutineScope.launch { xAnimatable.animateTo((swipeDistance + threshold) / 2, tween(150)) }
                    .invokeOnCompletion { sheet.frontCardItem?.let(onSwipeRight) }
            }
            xAnimatable.value / threshold < -0.33 -> {
                scope.track(AnalyticsEvent.DrabeRenDislike.Swipe)
                coroutineScope.launch { xAnimatable.animateTo((swipeDistance + threshold) / -2, tween(150)) }
                    .invokeOnCompletion { sheet.frontCardItem?.let(onSwipeLeft) }
            }
            else -> {
                // The x and y resets run in separate coroutines, so both axes animate at the same
                // time.
                coroutineScope.launch { xAnimatable.animateTo(0f, tween()) }
                coroutineScope.launch { yAnimatable.animateTo(0f, tween()) }
            }
        }
    }
}
