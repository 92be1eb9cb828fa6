package usernotification

import app.feed.UserNotification
import app.feed.UserNotificationCursor
import app.result2.Result

/** The user's in-app notifications on the server: pages of them, and marking one or all read. */
interface UserNotificationRepository {
    suspend fun setRead(notification: UserNotification): Result<Unit>

    suspend fun setReadAll(): Result<Unit>

    /** Up to [size] notifications older than [cursor] (the newest first when it is null). */
    suspend fun findAll(size: Int, cursor: UserNotificationCursor?): Result<List<Any>>
}
