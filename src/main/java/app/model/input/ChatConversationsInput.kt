/*
 * Holds a W_2-wrapped ChatConversationsCursor together with a plain integer size.
 */
package app.model.input

import T.W_2

data class ChatConversationsInput(
    val cursor: W_2<ChatConversationsCursor>,
    val size: Int,
)
