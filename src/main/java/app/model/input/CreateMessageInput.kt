/*
 * Message input; images and replyId default to Absent, and a present replyId may still be null.
 */
package app.model.input

import graphql.Optional
import graphql.Optional.Absent

data class CreateMessageInput(
    val content: String,
    val id: String,
    val images: Optional<List<CreateImageInput>> = Absent,
    val replyId: Optional<String?> = Absent,
    val topicId: String
)
