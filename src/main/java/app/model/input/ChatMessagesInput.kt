/*
 * Bundles a conversation id, a W_2-wrapped chat cursor and a size into one immutable value.
 */
package app.model.input

import T.W_2

data class ChatMessagesInput(
    val conversationId: String,
    val cursor: W_2<ChatMessagesCursor>,
    val size: Int
)
