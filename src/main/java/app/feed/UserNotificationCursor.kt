/*
 * Pairs a notification id with its insertion time, compared by both values.
 */
package app.feed

import java.time.ZonedDateTime

data class UserNotificationCursor(
    val id: String,
    val insertedAt: ZonedDateTime,
)
