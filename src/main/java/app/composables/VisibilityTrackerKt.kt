package app.composables

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.math.max
import kotlin.math.min

/**
 * A composable that observes the visibility of its bounds, as well as the state of the lifecycle.
 * When the view becomes visible and the lifecycle is resumed, the callback will be notified.
 */
@Composable
fun VisibilityTracker(
    threshold: Float,
    onVisibilityChanged: (Boolean) -> Unit,
    trackVisibility: Boolean,
    content: @Composable () -> Unit,
) {
    // Starts as a zero-area rect, so the visible fraction is 0 until the first layout pass reports
    // real bounds.
    val selfBounds = remember { mutableStateOf(Rect(-1f, -1f, -1f, -1f)) }
    val visibleBounds = remember { mutableStateOf(Rect.Zero) }
    val isResumed = remember { mutableStateOf(false) }

    // Determine the fraction of the current composable that lies within the visible bounds
    val visibleFrac by remember(trackVisibility) {
        derivedStateOf {
            // While tracking is on and the lifecycle is not resumed, the content counts as fully
            // hidden, whatever its layout position.
            if (trackVisibility && !isResumed.value) {
                0f
            } else {
                // Determine the area of the intersection of the current composable's bounds and the
                // visible view container on the parent view.
                val self = selfBounds.value
                val visible = visibleBounds.value
                // Overlap width, clamped to 0 when the rects do not meet. For example, self 0..100
                // and visible 50..200 give 50.
                val width = max(0f, min(self.right, visible.right) - max(self.left, visible.left))
                val height = max(0f, min(self.bottom, visible.bottom) - max(self.top, visible.top))
                val selfArea = self.width * self.height
                // The zero-area guard avoids dividing by zero. A 50x100 overlap on a 100x100 self
                // gives 0.5.
                if (selfArea > 0f) width * height / selfArea else 0f
            }
        }
    }

    // Record the bounds of this composable and of its parent whenever the layout is positioned.
    val onBoundsChanged = remember {
        { coordinates: LayoutCoordinates ->
            selfBounds.value = coordinates.boundsInWindow
            // With no parent there is nothing to intersect, so the fraction becomes 0.
            visibleBounds.value = coordinates.parentLayoutCoordinates?.boundsInWindow ?: Rect.Zero
        }
    }

    Box(
        modifier = Modifier.onGloballyPositioned(onBoundsChanged),
        contentAlignment = Alignment.TopStart,
    ) {
        content()
    }

    // The last fraction seen. Starting at 0 means the first rise above the threshold reports true.
    val visibleFractionState = remember { mutableFloatStateOf(0f) }

    LaunchedEffect(visibleFrac) {
        // Notify only when the threshold is crossed. A value exactly at the threshold counts as
        // hidden, and repeated values on one side stay silent.
        val shouldNotifyResume = visibleFractionState.floatValue <= threshold && visibleFrac > threshold
        val shouldNotifyPause = visibleFractionState.floatValue > threshold && visibleFrac <= threshold

        // Stored before the callback runs, so the next comparison is against this value.
        visibleFractionState.floatValue = visibleFrac

        if (shouldNotifyResume) {
            onVisibilityChanged(true)
        } else if (shouldNotifyPause) {
            onVisibilityChanged(false)
        }
    }

    // When tracking is off, isResumed stays false, but the fraction check above ignores it.
    if (trackVisibility) {
        val lifecycleOwner = LocalLifecycleOwner.current
        // Keyed on the owner, so a new owner drops the old observer before a fresh one is added.
        // On addObserver, Lifecycle replays events up to the current state, so an already resumed
        // owner sets isResumed at once.
        DisposableEffect(lifecycleOwner) {
            val observer = object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    if (event == Lifecycle.Event.ON_RESUME) {
                        isResumed.value = true
                    } else if (event == Lifecycle.Event.ON_PAUSE) {
                        isResumed.value = false
                    }
                }
            }
            lifecycleOwner.lifecycle.addObserver(observer)
            onDispose {
                lifecycleOwner.lifecycle.removeObserver(observer)
            }
        }
    }
}

/**
 * Retrieve the bounds of this layout as a [Rect] in window coordinates.
 */
val LayoutCoordinates.boundsInWindow: Rect
    get() {
        val (x, y) = positionInWindow()
        // Window-space rect built from the top-left position plus the measured size.
        return Rect(x, y, x + size.width, y + size.height)
    }
