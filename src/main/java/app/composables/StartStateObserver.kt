/*
 * Mirrors whether the lifecycle owner is started into a MutableState: ON_START sets true, ON_STOP
 * sets false, and other events change nothing.
 */
package app.composables

import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class StartStateObserver(
	private val isStartedState: MutableState<Boolean>
) : LifecycleEventObserver {
	override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
		when (event) {
			Lifecycle.Event.ON_START -> isStartedState.value = true
			Lifecycle.Event.ON_STOP -> isStartedState.value = false
			else -> Unit
		}
	}
}
