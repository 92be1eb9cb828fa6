/*
 * A preferences edit that stores the topics as a string set, so duplicates collapse and order is
 * lost: [a, b, a] is saved as {a, b}.
 */
package app.ads2

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.stringSetPreferencesKey

internal class SaveTopicsFilterAction(
    private val topics: List<String>,
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences.set(stringSetPreferencesKey("TOPICS_FILTER_KEY"), topics.toSet())
    }
}
