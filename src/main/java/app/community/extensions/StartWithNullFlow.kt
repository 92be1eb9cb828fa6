package app.community.extensions

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Wraps the given [Flow] in a new [Flow] that passes every value
 * of it on to the collector.
 */
class StartWithNullFlow(
        private val upstream: Flow<*>,
) : Flow<Any?> {

    /**
     * Each upstream value is forwarded unchanged, and no extra value is added before or after.
     */
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(
                StartWithNullCollector(collector)
        )
    }

    class StartWithNullCollector(
            private val collector: FlowCollector<Any?>,
    ) : FlowCollector<Any?> {

        override suspend fun emit(value: Any?) {
            collector.emit(value)
        }
    }
}
