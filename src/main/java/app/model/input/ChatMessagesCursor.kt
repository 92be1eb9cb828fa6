/*
 * Pairs a required id with a ZonedDateTime insertedAt; data-class equality compares both fields.
 */
package app.model.input

import java.time.ZonedDateTime

data class ChatMessagesCursor(
    val id: String,
    val insertedAt: ZonedDateTime,
)
