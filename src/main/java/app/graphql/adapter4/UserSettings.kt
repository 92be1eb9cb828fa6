/*
 * Holds eleven notification flags as fragment data; UserSettingsAdapter fills it from JSON and
 * writes it back.
 */
package app.graphql.adapter4

import com.apollographql.apollo3.api.Fragment


/**
 * Every flag is a non-null Boolean, so a value can only be built once all eleven are known.
 */
data class UserSettings(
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
) : Fragment.Data

/** The name the notification-settings repository uses for these flags. */
typealias NotificationSettings = UserSettings
