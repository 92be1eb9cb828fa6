/*
 * Accepts the findAll collector and a failure, but only evaluates Result.Error: nothing is emitted
 * and the error is not rethrown.
 */
package app.checklist.repository

import app.diary.cards.ItemListState
import app.result2.Result
import kotlinx.coroutines.flow.FlowCollector

class FindAllErrorHandler {
    suspend fun handle(collector: FlowCollector<Result.Success<List<ItemListState.Partial>>>, error: Throwable) {
        Result.Error
    }
}
