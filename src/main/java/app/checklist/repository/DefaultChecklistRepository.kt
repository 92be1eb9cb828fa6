/*
 * Loads checklist data through Apollo query flows started with FetchPolicy.CacheFirst and turns
 * the responses into ItemListState results. loadChecklistById joins the full checklist list with
 * the items of one checklist. loadAllChecklists hands the list query to
 * mapCheckedListsToChecklists along with the injected mapper. Both flows end in catch, so an
 * upstream failure reaches the collector as a single Result.Error, after which the flow completes.
 */
package app.checklist.repository

import S.ApolloCall
import S.ApolloClient
import Z.FetchPolicy
import Z.a
import Z.e
import Z.f
import app.chat.source.ChatListSource
import app.checklist.ChecklistItemsQuery
import app.checklist.ChecklistsQuery
import app.checklist.mapper.ChecklistMapper
import app.diary.cards.BraveVanState
import app.diary.cards.ItemListState
import app.result2.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine

/**
 * Serves checklists as a ChatListSource: each checklist becomes an ItemListState.Full and each of
 * its items a BraveVanState.Partial.
 */
internal class DefaultChecklistRepository(private val store: ApolloClient, private val mapper: ChecklistMapper) :
    ChatListSource {

    override fun loadChecklistById(id: String): Flow<Result<ItemListState.Full>> {
        // The id is used twice. ChecklistItemsQuery fetches only that checklist's items, while the
        // checklist itself is picked from the full ChecklistsQuery list by first. first throws
        // NoSuchElementException when no entry has the id, and catch below turns that into
        // Result.Error. combine waits until both flows have emitted, then rebuilds the result
        // whenever either one emits again.
        return ApolloCall(store, ChecklistsQuery()).a(FetchPolicy.CacheFirst).e().f()
            .combine(
                ApolloCall(store, ChecklistItemsQuery(id)).a(FetchPolicy.CacheFirst).e().f()
            ) { checklists, checklistItems ->
                checklists.a().checkLists.first { it.id == id }
                    .let { checkList ->
                        val items = checklistItems.a().checkListItems
                        Result.Success<ItemListState.Full>(
                            ItemListState.Full(
                                checkList.id,
                                checkList.checkListPartial.name,
                                items.map {
                                    val partial = it.checklistItemPartial
                                    // Each item keeps its id, name, url and userChecked flag, in
                                    // the order of the query's item list.
                                    BraveVanState.Partial(partial.id, partial.name, partial.url, partial.userChecked)
                                }
                            )
                        )
                    }
            }.catch<Result<ItemListState.Full>> {
                // catch only sees exceptions from upstream, so an exception thrown by the
                // collector is not turned into Result.Error.
                emit(Result.Error)
            }
    }

    /**
     * Unlike loadChecklistById, this uses only the list query, and mapCheckedListsToChecklists
     * receives this repository and the mapper.
     */
    override fun loadAllChecklists(): Flow<Result<List<ItemListState.Partial>>> =
        ApolloCall(store, ChecklistsQuery()).a(FetchPolicy.CacheFirst).e().f()
            .mapCheckedListsToChecklists(this, mapper)
            .catch { emit(Result.Error) }
}
