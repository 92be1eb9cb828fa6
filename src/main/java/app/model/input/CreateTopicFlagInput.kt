/*
 * Flag input pairing required content text with the topicId it concerns.
 */
package app.model.input

data class CreateTopicFlagInput(
    val content: String,
    val topicId: String
)
