/*
 * Wraps an ApolloClient to mark notifications read, one at a time or all at once, and to page
 * through them, turning every outcome into a Result. Each method builds its GraphQL input and
 * executes the call. It returns Result.Error on GraphQL errors, on a status other than OK, or on
 * any thrown Exception. A page of notifications goes through NotificationMapper before it is
 * returned.
 */
package usernotification

import app.feed.UserNotification
import app.feed.UserNotificationCursor
import app.graphql.notifications.MarkAllAsReadUserNotificationsMutation
import app.graphql.notifications.MarkAsReadUserNotificationMutation
import app.graphql.notifications.ReadUserNotificationsQuery
import app.model.input.ChatConversationStatus
import app.model.input.ListNotificationsInput
import app.model.input.NotificationsCursor
import app.model.input.ReadNotificationInput
import app.notification.mapping.NotificationMapper
import app.result2.Result
import app.dispatch.ApolloClient
import T.Optional

class DefaultUserNotificationRepository(
    val store:  ApolloClient,
    val mapper: NotificationMapper
) : UserNotificationRepository  {

    override suspend fun setRead(notification: UserNotification): Result<Unit> = try {
        val queryInput = ReadNotificationInput(notification.id)

        val response = store.mutation(
            MarkAsReadUserNotificationMutation(queryInput)
        ).execute()

        if (response.hasErrors()) {
            Result.Error
        }
        else {
            val data = response.data as? MarkAsReadUserNotificationMutation.MarkAsReadUserNotificationData
            // A null or mistyped payload makes the !! throw, and the catch turns that into
            // Result.Error. A null readNotification also fails the OK check.
            if (data!!.readNotification?.status == ChatConversationStatus.OK) {
                Result.Success(Unit)
            }
            else {
                Result.Error
            }
        }
    }
    catch (e: Exception) { Result.Error }


    override suspend fun setReadAll(): Result<Unit> = try {
        val response = store.mutation(
            MarkAllAsReadUserNotificationsMutation()
        ).execute()

        if (response.hasErrors()) {
            Result.Error
        }
        else {
            val data = response.data as? MarkAllAsReadUserNotificationsMutation.MarkAllAsReadData
            // As in setRead, only an OK status counts as success.
            if (data!!.markAsReadNotifications?.status == ChatConversationStatus.OK) {
                Result.Success(Unit)
            }
            else {
                Result.Error
            }
        }
    }
    catch (e: Exception) { Result.Error }

    override suspend fun findAll(size: Int, cursor: UserNotificationCursor?): Result<List<Any>>  = try {
        val cursorInput = cursor?.let {
            NotificationsCursor(id = it.id, insertedAt = it.insertedAt)
        }
        // With no cursor the field is sent as absent rather than as null. Otherwise its id and
        // insertedAt are passed through.
        val cursorValue = if (cursorInput == null) Optional.Absent else Optional.Present(cursorInput)
        val queryInput = ListNotificationsInput(cursor = cursorValue, size = size)

        val response = store.query(
            ReadUserNotificationsQuery(input = queryInput)
        ).execute()


        if (!response.hasErrors()) {
            val data = response.data as? ReadUserNotificationsQuery.ReadUserNotificationsData
            // A null payload throws here and ends in Result.Error through the catch.
            val items = mapper.mapNotifications(data!!)
            Result.Success(items);
        }
        else {
            Result.Error
        }
    }
    catch (e: Exception) {
        Result.Error
    }
}
