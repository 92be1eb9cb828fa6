/*
 * Holds the preferences and review manager used for review prompts.
 */
package app.ads2

import android.content.SharedPreferences
import com.google.android.play.core.review.ReviewManager

class ReviewPrompter(
    val sharedPreferences: SharedPreferences,
    val reviewManager: ReviewManager,
    currentVersion: String
) {
    companion object {
        private const val PREFS_KEY_LAUNCH_COUNT_FORMAT = "RateThisAppPreferencesKeyLaunched-%s-launch-count"
    }

    /**
     * The key is per app version, e.g. version "x" gives
     * "RateThisAppPreferencesKeyLaunched-x-launch-count".
     */
    val launchCountKey: String = String.format(PREFS_KEY_LAUNCH_COUNT_FORMAT, currentVersion)
}
