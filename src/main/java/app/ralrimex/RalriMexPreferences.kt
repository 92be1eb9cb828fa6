package app.ralrimex

import android.content.SharedPreferences

/**
 * The baby-name tool's stored flags (such as whether the onboarding was seen), kept in the
 * birth-cards preferences; logging out clears them.
 */
class RalriMexPreferences(val preferences: SharedPreferences) {
    val sharedPreferences: SharedPreferences get() = preferences
}
