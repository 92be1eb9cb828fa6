/*
 * Counts app launches in the activity state holder's shared preferences. When the remote flag
 * enables rating and the count reaches the fetched threshold, it requests an in-app review flow
 * and passes the result to ReviewFlowListener.
 */
package app.main.observers

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.ads2.ReviewFlowListener
import nl24.baby.android.activity.main.MainActivity

class RemoteConfigObserver(private val activity: MainActivity) {
    suspend fun invoke() {
        activity.repeatOnLifecycle(Lifecycle.State.CREATED) {
            val isRatingEnabled = activity.preferenceHolder.getRemoteValue(
                "isRatingEnabled"
            ) as Boolean
            // The !! makes a missing threshold throw rather than skip the review prompt.
            val askAfterTimes = activity.preferenceHolder.fetchAskAfterTimes()!!.toInt()
            val rateAppHelper = activity.activityStateHolder
            val preferences = rateAppHelper.sharedPreferences
            val launchCountKey = rateAppHelper.launchCountKey
            // Count this launch, then wipe the preferences and store only the new count
            val launches = preferences.getInt(launchCountKey, 0) + 1
            preferences.edit().clear().apply()
            val editor = preferences.edit()
            editor.putInt(launchCountKey, launches)
            editor.apply()
            // The check uses equality, not >=, so with askAfterTimes 3 only the third launch asks
            // and later launches never do.
            if (isRatingEnabled && launches == askAfterTimes) {
                val request = rateAppHelper.reviewManager.requestReviewFlow()
                request.addOnCompleteListener(ReviewFlowListener(rateAppHelper, activity))
            }
        }
    }

}
