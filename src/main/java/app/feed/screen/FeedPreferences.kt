/*
 * Wraps a SharedPreferences instance and exposes it unchanged, without adding any behavior.
 */
package app.feed.screen

import android.content.SharedPreferences

class FeedPreferences(val preferences: SharedPreferences)
