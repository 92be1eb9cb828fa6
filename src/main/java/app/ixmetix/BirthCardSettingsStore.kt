/*
 * Wraps a SharedPreferences instance and exposes it as a public property.
 */
package app.ixmetix

import android.content.SharedPreferences

class BirthCardSettingsStore(val preferences: SharedPreferences)
