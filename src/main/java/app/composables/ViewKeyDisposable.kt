/*
 * On disposal, clears the shared boolean flag for key unless the view's activity is being
 * recreated for a configuration change.
 */
package app.composables

import android.view.View
import androidx.compose.runtime.DisposableEffectResult

internal class ViewKeyDisposable(
    private val key: Int,
    private val view: View
) : DisposableEffectResult {
    override fun dispose() {
        val activity = ActivityUtils.findActivity(view.context)
        if (!activity.isChangingConfigurations) {
            ActivityUtils.booleanFlags.delete(key)
        }
    }
}
