/*
 * Ends the effect by removing the resume observer from the owner's lifecycle, so no refresh starts
 * after the effect leaves composition.
 */
package app.feed.screen

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleOwner

class LifecycleObserverDisposable(
    val owner: LifecycleOwner,
    val observer: ViewModelResumeObserver,
) : DisposableEffectResult {
    override fun dispose() {
        owner.lifecycle.removeObserver(observer)
    }
}
