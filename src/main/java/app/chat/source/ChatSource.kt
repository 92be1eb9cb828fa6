package app.chat.source

import app.diary.cards.BraveVanState
import flow.transform.Flow

interface ChatSource {

  fun loadChat(chatId: String): Flow<*>

  suspend fun sendRequest(chatId: String, request: BraveVanState.Partial): Any

}
