package app.checklist.repository

import app.checklist.ChecklistsQuery
import app.checklist.mapper.ChecklistMapper
import app.diary.cards.ItemListState
import app.result2.Result
import kotlinx.coroutines.flow.Flow

/** Turns each checklists response into the list of checklists with their counts. */
internal fun Flow<T.h<ChecklistsQuery.ChecklistsData>>.mapCheckedListsToChecklists(
    repository: DefaultChecklistRepository,
    mapper: ChecklistMapper,
): Flow<Result<List<ItemListState.Partial>>> = ChecklistFindAllFlow(this, repository)
