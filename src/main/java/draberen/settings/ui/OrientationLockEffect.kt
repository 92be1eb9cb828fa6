/*
 * A disposal result that writes the saved orientation value back to the activity, which undoes a
 * temporary orientation lock.
 */
package draberen.settings.ui

import android.app.Activity
import androidx.compose.runtime.DisposableEffectResult

internal class OrientationLockEffect(
    val activity: Activity,
    val requestedOrientation: Int
) : DisposableEffectResult {
    override fun dispose() {
        activity.requestedOrientation = requestedOrientation
    }
}
