package app.chat.source

import app.diary.cards.BraveVanState
import app.result2.Result
import kotlinx.coroutines.flow.Flow

interface ChatSource {

  fun findById(id: String): Flow<Result<BraveVanState.Full>>

  suspend fun toggleChecked(id: String, content: BraveVanState.Partial)

}
