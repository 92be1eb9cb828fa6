package ixmetix

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.ixmetix.state.DrabeRenItem

/** Recomposes [FrontDrabeRen] with the arguments of its last composition. */
class DrabeRenContentLambda(
    val item: DrabeRenItem,
    val progress: Float,
    val endAnimation: Animatable<Float, AnimationVector1D>,
    val startAnimation: Animatable<Float, AnimationVector1D>,
    val shouldAnimate: Boolean,
    val releaseAction: DragReleaseAction,
    val swipeableState: DragSource,
    val onSwipe: (DrabeRenItem) -> Unit,
    val onAction: (DrabeRenItem) -> Unit,
    val changed: Int,
) : (Composer, Int) -> Unit {
    /**
     * The caller's force argument is ignored. The flags stored at the first composition are used
     * instead.
     */
    override fun invoke(composer: Composer, force: Int) {
        // Setting bit 1 forces FrontDrabeRen to recompose instead of skipping. updateChangedFlags
        // adapts the stored flags for this new call.
        val changedFlags = updateChangedFlags(changed or 1)
        FrontDrabeRen(
            item,
            progress,
            endAnimation,
            startAnimation,
            shouldAnimate,
            releaseAction,
            swipeableState,
            onSwipe,
            onAction,
            composer,
            changedFlags
        )
    }
}
