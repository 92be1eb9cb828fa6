/*
 * The body of a DisposableEffect that forces portrait and returns a result that restores the
 * earlier orientation. If the context is not an Activity, nothing changes and an empty result is
 * returned.
 */
package draberen.settings.ui

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope

// Locks the activity to portrait and restores the previous orientation on dispose
class OrientationLockLambda(private val context: Context) :
    Function1<DisposableEffectScope, DisposableEffectResult> {
    override fun invoke(effectScope: DisposableEffectScope): DisposableEffectResult {
        val activity = context as? Activity ?: return EmptyDisposableEffect()
        // This is read before the change so that dispose can restore exactly the earlier value,
        // such as landscape or unspecified.
        val originalOrientation = activity.requestedOrientation
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        return OrientationLockEffect(activity, originalOrientation)
    }
}
