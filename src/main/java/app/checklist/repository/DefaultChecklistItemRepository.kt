/*
 * Reads one checklist item with its two optional cards, and toggles an item's checked flag while
 * adjusting the parent checklist's cached checked count. findById maps each query response into
 * the full item state and turns any failure into a single error result. toggleChecked runs the
 * mutation step first and returns early if it throws; only after that does it rewrite the cached
 * checklist record. Failures in that second step are swallowed, so callers never see an exception
 * from toggleChecked.
 */
package app.checklist.repository

import app.chat.source.ChatSource
import app.checklist.ChecklistItemQuery
import app.checklist.ChecklistItemUpdateCheckedMutation
import app.checklist.ChecklistItemUpdateCheckedMutation.CheckListItemRef
import app.checklist.ChecklistItemUpdateCheckedMutation.ChecklistItemUpdateCheckedData
import app.checklist.ChecklistItemUpdateCheckedMutation.UpdateCheckedPayload
import app.checklist.mapper.ChecklistApi
import app.checklist2.CheckListPartial
import app.checklist2.CheckListPartialImpl
import app.checklist2.ChecklistItemPartial
import app.diary.cards.BraveVanState.Full
import app.diary.cards.BraveVanState.Full.Card
import app.diary.cards.BraveVanState.Partial
import app.model.input.UpdateCheckedCheckListItemInput
import app.result2.Result
import com.apollographql.apollo3.api.CustomScalarAdapters
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

class DefaultChecklistItemRepository(
    private val store: S.b_2,
    private val api: ChecklistApi,
) : ChatSource {
    override fun findById(id: String): Flow<Result<Full>> =
        Z.p_2.f(Z.p_2.e(Z.p_2.a(S.a_2(store, ChecklistItemQuery(id = id)), Z.g.CacheFirst)))
            .map { response ->
                val item = response.a().checkListItem!!
                // A card is built only when at least one of its six fields is set; for example, if
                // only imageOne is present, the Card gets that image and its other five fields
                // stay null.
                val first = if (item.titleOne == null &&
                    item.labelOne == null &&
                    item.contentOne == null &&
                    item.imageOne == null &&
                    item.buttonLabelOne == null &&
                    item.buttonUrlOne == null
                ) {
                    null
                } else {
                    Card(title = item.titleOne, label = item.labelOne, content = item.contentOne, image = item.imageOne, buttonLabel = item.buttonLabelOne, buttonUrl = item.buttonUrlOne)
                }
                val second = if (item.titleTwo == null &&
                    item.labelTwo == null &&
                    item.contentTwo == null &&
                    item.imageTwo == null &&
                    item.buttonLabelTwo == null &&
                    item.buttonUrlTwo == null
                ) {
                    null
                } else {
                    Card(title = item.titleTwo, label = item.labelTwo, content = item.contentTwo, image = item.imageTwo, buttonLabel = item.buttonLabelTwo, buttonUrl = item.buttonUrlTwo)
                }
                // A missing content list becomes an empty list.
                Result.Success(Full(id = item.id, name = item.name, cardOne = first, cardTwo = second, contentListTitle = item.contentListTitle, contentList = item.contentList ?: emptyList()))
            }
            .catch<Result<Full>> {
                emit(Result.Error)
            }

    override suspend fun toggleChecked(id: String, content: Partial) {
        try {
            // The mutation sends the inverse of the current state: an item that is shown as
            // checked is sent with checked false.
            val call = S.a_2(
                store,
                ChecklistItemUpdateCheckedMutation(
                    input = UpdateCheckedCheckListItemInput(
                        checkListItemId = content.id,
                        checked = !content.isChecked,
                    ),
                ),
            )
            // The data passed here has the mutation's result type, with the flipped userChecked
            // value and the typename CheckListItem set on both the reference and the partial.
            call.b(
                Z.q_2(
                    ChecklistItemUpdateCheckedData(
                        updateCheckedCheckListItem = UpdateCheckedPayload(
                            checkListItem = CheckListItemRef(
                                id = content.id,
                                checklistItemPartial = ChecklistItemPartial(
                                    id = content.id,
                                    name = content.name,
                                    userChecked = !content.isChecked,
                                    url = content.url,
                                    typename = "CheckListItem",
                                ),
                                typeName = "CheckListItem",
                            ),
                        ),
                    ),
                ),
            )
            call.d()
        } catch (e: Exception) {
            // If the mutation step throws, the cached count is left untouched.
            return
        }

        try {
            // The cache key is built from the id parameter as CheckList:<id>, while the mutation
            // used content.id.
            val apolloStore = Z.p_2.b(store) as c0.v_2
            // Reads the cached checklist while holding the store's read lock.
            val read = c0.k_2(apolloStore, CheckListPartialImpl(), a0.b_2("CheckList:$id"), store.k, a0.a_2.b)
            val lock = apolloStore.f.a.readLock()
            lock.lock()
            // The finally block releases the lock even when the read throws. The cast covers the
            // whole try value, so a record of another type throws ClassCastException, which the
            // outer catch absorbs.
            val stored = try {
                read.invoke()
            } finally {
                lock.unlock()
            } as CheckListPartial
            // Unchecking lowers the count by one and checking raises it; for example, a stored
            // count of 3 with content.isChecked false becomes 4.
            val updatedChecked = if (content.isChecked) {
                stored.userCheckedCount - 1
            } else {
                stored.userCheckedCount + 1
            }
            // Every field except userCheckedCount is copied from the stored record, which is then
            // written back under the same key.
            val updated = CheckListPartial(
                checkListItemCount = stored.checkListItemCount,
                icon = stored.icon,
                id = stored.id,
                name = stored.name,
                userCheckedCount = updatedChecked,
                typename = stored.typename,
            )
            (Z.p_2.b(store) as c0.v_2).f(CheckListPartialImpl(), a0.b_2("CheckList:$id"), updated, CustomScalarAdapters.Empty, a0.a_2.b, true)
        } catch (e: Exception) {
            // Cache update failures are ignored.
        }
    }
}
