/*
 * Edit block that stores the given token under the manager's token key, overwriting any earlier
 * value in the preferences.
 */
package diary.repository

import androidx.datastore.preferences.core.MutablePreferences

internal class SetLastTokenSentAction(
    private val repository: PushTokenManager,
    private val token: String
) :
    suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[repository.tokenKey] = token
    }
}
