/*
 * Wraps an untyped upstream flow as a flow of NamesResult, choosing the adapting collector by mode
 * on each collection.
 */
package app.ralrimex

import app.result.NamesResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DispatchingFlow(
    private val upstream: Flow<Any?>,
    private val mode: Int
) : Flow<NamesResult> {
    override suspend fun collect(collector: FlowCollector<NamesResult>) {
        when (mode) {
            // Mode 0 sends upstream values through MappingFlowCollector; every other mode value
            // takes the else branch.
            0 -> upstream.collect(MappingFlowCollector(collector))
            else -> upstream.collect(W5.Y_2(collector))
        }
    }
}
