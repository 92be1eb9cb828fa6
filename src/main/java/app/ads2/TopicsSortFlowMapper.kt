package app.ads2

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import app.model.input.SortOption
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A [Flow] wrapper which extracts the topics sort setting from a [Preferences] flow.
 */
internal class TopicsSortFlowMapper(
    private val source: Flow<Preferences>,
) : Flow<SortOption?> {
    override suspend fun collect(collector: FlowCollector<SortOption?>) {
        source.collect { preferences ->
            val topicsSort = try {
                val rawValue = preferences[stringPreferencesKey("TOPICS_SORT_KEY")]
                // A missing key or an unknown raw value gives null, the same as a non-string value
                // below.
                SortOption.values().firstOrNull { option -> option.rawValue == rawValue }
            } catch (ignored: ClassCastException) {
                // The stored value is not a string
                null
            }

            // Emits once per upstream preferences update, even when the sort is unchanged.
            collector.emit(topicsSort)
        }
    }
}
