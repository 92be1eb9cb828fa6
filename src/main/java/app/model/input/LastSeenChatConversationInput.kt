/*
 * Pairs a chat conversation id with the time it was last seen, and compares and hashes instances
 * by both fields.
 */
package app.model.input

import java.time.ZonedDateTime

@Suppress("unused")
class LastSeenChatConversationInput(
    val conversationId: String,
    val lastSeenAt: ZonedDateTime
) {
    /**
     * ZonedDateTime equality also compares the offset and zone, so one instant written in two
     * different zones makes the two inputs unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LastSeenChatConversationInput) return false
        if (conversationId != other.conversationId) return false
        if (lastSeenAt != other.lastSeenAt) return false
        return true
    }

    override fun hashCode(): Int {
        var result = conversationId.hashCode()
        result = 31 * result + lastSeenAt.hashCode()
        return result
    }

    override fun toString(): String =
        "LastSeenChatConversationInput(conversationId=${conversationId}, lastSeenAt=${lastSeenAt})"
}
