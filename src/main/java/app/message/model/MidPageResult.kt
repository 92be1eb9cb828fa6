/*
 * Pairs two lists of full messages, one called before and one called after.
 */
package app.message.model

data class MidPageResult(
    val before: List<Message.FullMessage>,
    val after: List<Message.FullMessage>,
)
