/*
 * Turns a flow of checklist query responses into a flow of successful results, each holding one
 * partial list state per checklist in the response. Collecting this flow collects the source
 * through the nested collector, which maps and forwards every response in turn. No exception is
 * caught here, so upstream failures reach the caller.
 */
package app.checklist.repository

import app.checklist.ChecklistsQuery
import app.diary.cards.ItemListState
import app.result2.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ChecklistFindAllFlow(
    private val source: Flow<T.h<ChecklistsQuery.ChecklistsData>>,
    private val mapper: DefaultChecklistRepository,
) : Flow<Result.Success<List<ItemListState.Partial>>> {
    class ChecklistFindAllCollector(
        private val delegate: FlowCollector<Result.Success<List<ItemListState.Partial>>>,
        private val repository: DefaultChecklistRepository,
    ) : FlowCollector<T.h<ChecklistsQuery.ChecklistsData>> {
        override suspend fun emit(response: T.h<ChecklistsQuery.ChecklistsData>) {
            delegate.emit(
                Result.Success(
                    response.a().checkLists.map {
                        val partial = it.checkListPartial
                        // Copies id, name, icon, item count and checked count in that order; an
                        // empty checkLists list yields a Success holding an empty list.
                        ItemListState.Partial(partial.id, partial.name, partial.icon, partial.checkListItemCount, partial.userCheckedCount)
                    },
                ),
            )
        }
    }

    override suspend fun collect(collector: FlowCollector<Result.Success<List<ItemListState.Partial>>>) {
        source.collect(
            collector = ChecklistFindAllCollector(collector, mapper),
        )
    }
}
