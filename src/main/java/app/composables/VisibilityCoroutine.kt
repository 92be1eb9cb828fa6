/*
 * Compares a visible fraction with a threshold and reports crossings: updateVisibility checks the
 * last stored fraction and the current state, then stores the current value.
 */
package app.composables

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.State

internal class VisibilityCoroutine(
    private val threshold: Float,
    private val onVisibilityChanged: (Boolean) -> Unit,
    val visibleFractionDelegate: MutableFloatState,
    val visibleFractionState: State<Float>,
) {

    suspend fun updateVisibility() {
        val wasVisible = visibleFractionDelegate.floatValue >= threshold
        val isNowVisible = visibleFractionState.value >= threshold

        // With threshold 0.5, going from 0.4 to 0.6 calls onVisibilityChanged(true), and 0.6 to
        // 0.7 calls nothing; 0.5 itself counts as visible.
        if (wasVisible != isNowVisible) {
            onVisibilityChanged(isNowVisible)
        }


        visibleFractionDelegate.floatValue =
            (visibleFractionState.value)
    }

}
