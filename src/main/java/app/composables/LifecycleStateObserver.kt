/*
 * Lifecycle observer that copies the lifecycle's current state into a Compose state on every
 * event, so composables that read the state recompose when it changes.
 */
package app.composables

import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class LifecycleStateObserver(
    private val lifecycle: Lifecycle,
    private val state: MutableState<Lifecycle.State>
) : LifecycleEventObserver {
    override fun onStateChanged(owner: LifecycleOwner, event: androidx.lifecycle.Lifecycle.Event) {
        // Reads currentState instead of working it out from the event, so the stored value is
        // whatever the lifecycle reports at the moment it notifies.
        state.value = lifecycle.currentState
    }
}
