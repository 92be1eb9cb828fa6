package app.chat.source

import flow.transform.Flow

interface ChatListSource {

  fun loadChatById(chatId: String): Flow<*>

  fun loadAllChats(): Flow<*>
}
