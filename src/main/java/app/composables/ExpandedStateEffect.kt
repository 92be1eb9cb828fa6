/*
 * Runs as a DisposableEffect body, copying the expanded state into the shared keyed flag map and
 * firing onVisible on entering the expanded state.
 */
package app.composables

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState

/**
 * Ties the expanded flag to ActivityUtils.booleanFlags under key while the effect runs.
 */
internal class ExpandedStateEffect(
    private val enabled: Boolean,
    private val key: Int,
    private val onVisible: () -> Unit,
    private val expandedState: MutableState<Boolean?>,
    private val pendingState: MutableState<Boolean?>,
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        if (enabled && expandedState.value == true) {
            // pendingState stops the put and the onVisible call from repeating on later runs while
            // the state stays expanded.
            if (pendingState.value != true) {
                pendingState.value = true
                ActivityUtils.booleanFlags.put(key, true)
                onVisible()
            }
        } else if (!enabled || expandedState.value == false) {
            pendingState.value = false
            ActivityUtils.booleanFlags.delete(key)
        }
        return EmptyDisposableResult()
    }
}
