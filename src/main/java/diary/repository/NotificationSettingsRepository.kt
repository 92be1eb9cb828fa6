/*
 * Reads and writes the user's notification settings through an injected Apollo client: findAll
 * runs GetNotificationSettingsQuery and update runs UpdateNotificationSettingsMutation. Both copy
 * the eleven flags of the server's settings object into a fresh NotificationSettings wrapped in
 * Result.Success. A GraphQL error or any thrown exception comes back as Result.Outcome.Pending
 * rather than as an error.
 */
package diary.repository

import app.graphql.adapter4.NotificationSettings
import app.graphql2.GetNotificationSettingsQuery
import app.graphql2.UpdateNotificationSettingsMutation
import app.model.Result
import app.model.input.UpdateUserSettingsInput
import app.dispatch.ApolloClient

/**
 * settingsStore is the only dependency. Every request goes through it, and the class keeps no
 * state of its own between calls.
 */
class NotificationSettingsRepository(
    private val settingsStore: ApolloClient,
) {

    /**
     * Sends all eleven flags at once, so a flag the caller did not change is still written with
     * the value it has in settings.
     */
    suspend fun update(settings: NotificationSettings): Result<NotificationSettings> {
        try {
            // Each flag goes to the input field of its own name.
            val call =
                settingsStore.mutation(
                    UpdateNotificationSettingsMutation(
                        UpdateUserSettingsInput(
                            notifyNewTopic = settings.notifyNewTopic,
                            notifyNewTopicOrMessageLike = settings.notifyNewTopicOrMessageLike,
                            notifyNewTopicResponse = settings.notifyNewTopicResponse,
                            notifyToolsEvents = settings.notifyToolsEvents,
                            notifyNewTopicMessage = settings.notifyNewTopicMessage,
                            notifyDailyFeedCard = settings.notifyDailyFeedCard,
                            notifyFriendUpdates = settings.notifyFriendUpdates,
                            notifyNewBraveVanLike = settings.notifyNewBraveVanLike,
                            notifyNewChatMessage = settings.notifyNewChatMessage,
                            notifyWeeklyDevelopment = settings.notifyWeeklyDevelopment,
                            notifyNewFriendshipRequest = settings.notifyNewFriendshipRequest,
                        ),
                    ),
                )
            // execute is awaited inline with no dispatcher switch, and any exception it throws
            // lands in the catch below.
            val resp = call.execute()
            if (resp.hasErrors()) return Result.Outcome.Pending()
            // hasErrors was false just above; if data is still null, dataAssertNoErrors throws and
            // the catch returns Pending. The returned settings come from the server's echo of
            // userSettings, not from the input, so they show what the server stored.
            val data = resp.dataAssertNoErrors.updateUserSettings
            return Result.Success(
                NotificationSettings(
                    notifyNewTopic = data.userSettings.settings.notifyNewTopic,
                    notifyDailyFeedCard = data.userSettings.settings.notifyDailyFeedCard,
                    notifyFriendUpdates = data.userSettings.settings.notifyFriendUpdates,
                    notifyNewTopicMessage = data.userSettings.settings.notifyNewTopicMessage,
                    notifyNewTopicOrMessageLike = data.userSettings.settings.notifyNewTopicOrMessageLike,
                    notifyWeeklyDevelopment = data.userSettings.settings.notifyWeeklyDevelopment,
                    notifyNewTopicResponse = data.userSettings.settings.notifyNewTopicResponse,
                    notifyNewBraveVanLike = data.userSettings.settings.notifyNewBraveVanLike,
                    notifyNewFriendshipRequest = data.userSettings.settings.notifyNewFriendshipRequest,
                    notifyNewChatMessage = data.userSettings.settings.notifyNewChatMessage,
                    notifyToolsEvents = data.userSettings.settings.notifyToolsEvents,
                ),
            )
        } catch (e: Exception) {
            // Any exception, from building the call to mapping the response, ends as Pending, the
            // same as a GraphQL error.
            return Result.Outcome.Pending()
        }
    }

    /**
     * No fetch policy is set, so the query runs with the client's default policy.
     */
    suspend fun findAll(): Result<NotificationSettings> {
        try {
            val call = settingsStore.query(GetNotificationSettingsQuery())
            val resp = call.execute()
            if (resp.hasErrors()) return Result.Outcome.Pending()
            // The mapping matches update's, but it reads userSettings directly rather than
            // updateUserSettings.userSettings.
            val data = resp.dataAssertNoErrors.userSettings
            return Result.Success(
                NotificationSettings(
                    notifyNewTopic = data.settings.notifyNewTopic,
                    notifyDailyFeedCard = data.settings.notifyDailyFeedCard,
                    notifyFriendUpdates = data.settings.notifyFriendUpdates,
                    notifyNewTopicOrMessageLike = data.settings.notifyNewTopicOrMessageLike,
                    notifyNewTopicMessage = data.settings.notifyNewTopicMessage,
                    notifyNewTopicResponse = data.settings.notifyNewTopicResponse,
                    notifyWeeklyDevelopment = data.settings.notifyWeeklyDevelopment,
                    notifyNewBraveVanLike = data.settings.notifyNewBraveVanLike,
                    notifyNewFriendshipRequest = data.settings.notifyNewFriendshipRequest,
                    notifyNewChatMessage = data.settings.notifyNewChatMessage,
                    notifyToolsEvents = data.settings.notifyToolsEvents,
                ),
            )
        } catch (e: Exception) {
            return Result.Outcome.Pending()
        }
    }
}
