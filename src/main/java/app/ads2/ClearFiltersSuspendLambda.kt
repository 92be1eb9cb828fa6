/*
 * A suspending edit that removes every stored preference, not only the filter entries.
 */
package app.ads2

import androidx.datastore.preferences.core.MutablePreferences

internal object ClearFiltersSuspendLambda : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences.clear()
    }
}
