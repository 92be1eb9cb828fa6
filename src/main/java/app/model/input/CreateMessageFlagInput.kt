/*
 * Flag input holding content text with a messageId and topicId, all required.
 */
package app.model.input

data class CreateMessageFlagInput(
    val content: String,
    val messageId: String,
    val topicId: String
)
