/*
 * Pairs a required id with a ZonedDateTime lastMessageAt; data-class equality compares both
 * fields.
 */
package app.model.input

import java.time.ZonedDateTime

data class ChatConversationsCursor(
    val id: String,
    val lastMessageAt: ZonedDateTime,
)
