/*
 * Removes the stored last-sent token entry from mutable preferences, for use as an edit block.
 */
package diary.repository

import androidx.datastore.preferences.core.MutablePreferences

internal class ClearLastTokenSentAction(private val repository: PushTokenManager) :
    suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preference: MutablePreferences) {
        preference.remove(repository.tokenKey)
    }
}
