/*
 * Effect cleanup that removes a StartStateObserver from the owner's lifecycle when the
 * DisposableEffect is disposed.
 */
package app.composables

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleOwner

class LifecycleObserverDisposable2(
	private val owner: LifecycleOwner,
	private val observer: StartStateObserver
) : DisposableEffectResult {
	override fun dispose() {
		owner.lifecycle.removeObserver(observer)
	}
}
