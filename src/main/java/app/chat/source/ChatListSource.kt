package app.chat.source

import app.diary.cards.ItemListState
import app.result2.Result
import kotlinx.coroutines.flow.Flow

interface ChatListSource {

  fun loadChecklistById(id: String): Flow<Result<ItemListState.Full>>

  fun loadAllChecklists(): Flow<Result<List<ItemListState.Partial>>>
}
