/*
 * Cursor value pairing a notification id with its insertion timestamp, which keeps its time zone.
 */
package app.model.input

import java.time.ZonedDateTime

data class NotificationsCursor(
        val id: String, 
        val insertedAt: ZonedDateTime
)
