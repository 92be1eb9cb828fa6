/*
 * Turns a DataStore Preferences flow into a flow of the stored "selected_group" string, forwarding
 * each upstream emission in order through MappingCollector and emitting null whenever the key is
 * absent.
 */
package diary.repository

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.stringPreferencesKey
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FlowMapper(private val upstream: Flow<Preferences>) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) = upstream.collect(MappingCollector(collector))

    private class MappingCollector(private val collector: FlowCollector<String?>) :
        FlowCollector<Preferences> {
        override suspend fun emit(value: Preferences) {
            return collector.emit(
                value[stringPreferencesKey("selected_group")]
            )
        }
    }
}
