/*
 * Effect body of the shape DisposableEffect expects, used to mirror a lifecycle's current state
 * into Compose state. Each invocation registers a new LifecycleStateObserver. It then returns a
 * LifecycleObserverDisposable built with that same observer, so disposing removes exactly what
 * this call added.
 */
package app.composables

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.lifecycle.Lifecycle

class LifecycleEffectLambda(
    private val lifecycle: Lifecycle,
    private val state: MutableState<Lifecycle.State>
) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        val observer = LifecycleStateObserver(lifecycle, state)
        lifecycle.addObserver(observer)
        return LifecycleObserverDisposable(lifecycle, observer)
    }
}
