/*
 * Combines the count flows and emits true only when the largest latest count, taken as a whole
 * percentage of totalCount, truncates to 100.
 */
package app.diary.ui

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

class CombinedFlow(
    private val flows: Array<Flow<Int>>,
    private val totalCount: Int
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // A maximum of 4 against 5 gives 80, so false.
        combine(
            *flows
        ) { counts ->
            (counts.max()
                .toFloat() / totalCount * 100.0).toInt() == 100
        }.collect(
            collector
        )
    }
}
