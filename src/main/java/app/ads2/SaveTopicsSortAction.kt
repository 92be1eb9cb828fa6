/*
 * A preferences edit that stores the topics sort option's raw value as a string.
 */
package app.ads2

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.stringPreferencesKey
import app.model.input.SortOption

internal class SaveTopicsSortAction(
    private val topicsSort: SortOption?,
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        if (topicsSort != null) {
            preferences.set(stringPreferencesKey("TOPICS_SORT_KEY"), topicsSort.rawValue)
        } else {
            // A null option deletes the key, so later reads of it find no value.
            preferences.remove(stringPreferencesKey("TOPICS_SORT_KEY"))
        }
    }
}
