/*
 * Carries eleven required Boolean notification flags; with no defaults, every flag must be passed
 * on each construction, so leaving one out does not compile.
 */
package app.model.input

data class UpdateUserSettingsInput(
    val notifyDailyFeedCard: Boolean,
    val notifyFriendUpdates: Boolean,
    val notifyNewChatMessage: Boolean,
    val notifyNewBraveVanLike: Boolean,
    val notifyNewFriendshipRequest: Boolean,
    val notifyNewTopic: Boolean,
    val notifyNewTopicMessage: Boolean,
    val notifyNewTopicOrMessageLike: Boolean,
    val notifyNewTopicResponse: Boolean,
    val notifyToolsEvents: Boolean,
    val notifyWeeklyDevelopment: Boolean
)
