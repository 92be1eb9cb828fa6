/*
 * Builds a disposable effect that registers a visibility-state observer on a lifecycle when the
 * effect starts.
 */
package app.composables

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.lifecycle.LifecycleOwner
import kotlin.jvm.internal.Lambda

class LifecycleObserverEffect(
    private val lifecycleOwner: LifecycleOwner,
    private val isVisible: MutableState<Boolean>
) : Lambda<DisposableEffectResult>(1), Function1<DisposableEffectScope, DisposableEffectResult> {

    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        // Each run creates a fresh observer, and that same instance is handed to the returned
        // result together with its owner.
        val observer = StartStateObserver(isVisible)
        lifecycleOwner.lifecycle.addObserver(observer)
        return LifecycleObserverDisposable2(lifecycleOwner, observer)
    }
}
