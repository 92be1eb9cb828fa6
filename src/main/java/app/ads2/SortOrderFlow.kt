/*
 * Maps each preferences snapshot to the stored message sort order. The string under
 * MESSAGES_SORT_KEY is matched against each MessageSortOrder rawValue, and a missing or unmatched
 * string emits null. Every collect wraps its own downstream collector, so each snapshot yields
 * exactly one emission.
 */
package app.ads2

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import app.model.input.MessageSortOrder
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SortOrderFlow(val upstream: Flow<Preferences>) : Flow<MessageSortOrder?> {
    override suspend fun collect(collector: FlowCollector<MessageSortOrder?>) {
        upstream.collect(SortOrderCollector(collector))
    }

    private class SortOrderCollector(val downstream: FlowCollector<MessageSortOrder?>) : FlowCollector<Preferences>  {
        override suspend fun emit(value: Preferences) {
            val key = stringPreferencesKey("MESSAGES_SORT_KEY")
            val result = value.get(key)
            val parsed = MessageSortOrder.values().firstOrNull { it.rawValue == result }
            downstream.emit(parsed)
        }
    }
}
