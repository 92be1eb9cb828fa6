/*
 * Passes on only the true values from the combined flow and drops every false.
 */
package app.diary.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FilteredFlow(private val source: CombinedFlow) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect { value ->
            if (value) collector.emit(value)
        }
    }
}
