/*
 * Effect cleanup result that unregisters one lifecycle observer on dispose, which stops that
 * observer from writing further lifecycle states into Compose state.
 */
package app.composables

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.Lifecycle

class LifecycleObserverDisposable(
    private val lifecycle: Lifecycle,
    private val observer: LifecycleStateObserver
) : DisposableEffectResult {
    override fun dispose() {
        lifecycle.removeObserver(observer)
    }
}
