package app.chat.source

import app.diary.cards.ItemListState
import app.result2.Result
import kotlinx.coroutines.flow.Flow

interface ChatListSource {

  fun loadChatById(chatId: String): Flow<Result<ItemListState.Full>>

  fun loadAllChats(): Flow<Result<List<ItemListState.Partial>>>
}
