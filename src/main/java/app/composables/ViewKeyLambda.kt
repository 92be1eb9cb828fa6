/*
 * Body of a disposable effect that ignores its scope and returns a ViewKeyDisposable built from
 * the captured key and view.
 */
package app.composables

import android.view.View
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope

class ViewKeyLambda(key: Int, view: View) : Function1<DisposableEffectScope, DisposableEffectResult> {
    override fun invoke(effectScope: DisposableEffectScope): DisposableEffectResult {
        // A fresh disposable is created each time the effect runs.
        return ViewKeyDisposable(key, view)
    }
    private val view: View = view
    private val key: Int = key
}
