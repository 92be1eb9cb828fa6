/*
 * Wraps one conversation id string as an immutable data value.
 */
package app.model.input

data class ChatMessageAddedInput(
    val conversationId: String,
)
