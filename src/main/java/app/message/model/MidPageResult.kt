package app.message.model

/**
 * Two message lists, before and after one point; either may be empty.
 */
data class MidPageResult(
    val before: List<Message.Full>,
    val after: List<Message.Full>,
)
