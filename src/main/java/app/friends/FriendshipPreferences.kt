/*
 * Wraps a SharedPreferences instance and exposes it unchanged, adding no behaviour.
 */
package app.friends

import android.content.SharedPreferences

internal class FriendshipPreferences(
    val preferences: SharedPreferences
)
