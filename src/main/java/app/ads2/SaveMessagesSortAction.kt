/*
 * A suspending preferences edit that stores the chosen message sort order's raw value as a string
 * under the messages sort key, replacing any earlier value.
 */
package app.ads2

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.stringPreferencesKey
import app.model.input.MessageSortOrder

internal class SaveMessagesSortAction(
    private val messagesSort: MessageSortOrder,
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences.set(stringPreferencesKey("MESSAGES_SORT_KEY"), messagesSort.rawValue)
    }
}
