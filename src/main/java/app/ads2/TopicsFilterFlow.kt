/*
 * Maps each preferences snapshot to the saved topic filter as a list, or to null when the key is
 * absent. Every collect wraps its own downstream collector, so each snapshot from the store yields
 * one emission.
 */
package app.ads2

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringSetPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TopicsFilterFlow(val upstream: Flow<Preferences>) : Flow<List<String>?> {
    override suspend fun collect(collector: FlowCollector<List<String>?>) {
        upstream.collect(TopicsFilterCollector(collector))
    }

    private class TopicsFilterCollector(val downstream: FlowCollector<List<String>?>) : FlowCollector<Preferences>  {
        override suspend fun emit(value: Preferences) {
            // A stored value of another type counts as no filter
            val result = try {
                // An empty saved set also becomes null, so no topics and no filter look alike
                // downstream. The list follows the set's iteration order.
                value[stringSetPreferencesKey("TOPICS_FILTER_KEY")]?.takeIf { it.isNotEmpty() }?.toList()
            } catch (e: ClassCastException) {
                null
            }
            downstream.emit(result)
        }
    }
}
