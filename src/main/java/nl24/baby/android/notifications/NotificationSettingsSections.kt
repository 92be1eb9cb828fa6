package nl24.baby.android.notifications

import androidx.compose.runtime.Composable
import app.composables.CheckBoxSectionScope
import app.graphql.adapter4.NotificationSettings
import nl24.baby.android.R

/*
 * The sections of the push-settings screen (CheckBoxGroupContent): a checkbox per flag, checked as the
 * loaded settings say; a tap hands on to the screen's toggle of that flag.
 */

private val NotificationsUiState.flags: NotificationSettings?
    get() = (this as? NotificationsUiState.LoadedState)?.settings

/** The forum: new topics, new messages in my topics, replies and likes. */
@Composable
fun CheckBoxSectionScope.NewsletterSettingsSection(
    screenState: NotificationsUiState,
    reminderHandler: () -> Unit,
    pushHandler: () -> Unit,
    emailHandler: () -> Unit,
    smsHandler: () -> Unit,
) {
    val flags = screenState.flags
    CheckBox(R.string.settings_forum_topics, flags?.notifyNewTopic == true, reminderHandler)
    CheckBox(R.string.settings_forum_messages, flags?.notifyNewTopicMessage == true, pushHandler)
    CheckBox(R.string.settings_forum_replies, flags?.notifyNewTopicResponse == true, emailHandler)
    CheckBox(R.string.settings_forum_like, flags?.notifyNewTopicOrMessageLike == true, smsHandler)
}

/** The feed: the weekly development and the daily card. */
@Composable
fun CheckBoxSectionScope.EmailSettingsSection(screenState: NotificationsUiState, weekly: () -> Unit, daily: () -> Unit) {
    val flags = screenState.flags
    CheckBox(R.string.settings_feed_weekly, flags?.notifyWeeklyDevelopment == true, weekly)
    CheckBox(R.string.settings_feed_daily, flags?.notifyDailyFeedCard == true, daily)
}

/** Friends and chat: friendship requests, friends' updates, chat messages, likes of my diary cards. */
@Composable
fun CheckBoxSectionScope.PushSettingsSection(
    screenState: NotificationsUiState,
    emailToggle: () -> Unit,
    smsToggle: () -> Unit,
    digestToggle: () -> Unit,
    reminderToggle: () -> Unit,
) {
    val flags = screenState.flags
    CheckBox(R.string.settings_friend_request, flags?.notifyNewFriendshipRequest == true, emailToggle)
    CheckBox(R.string.settings_friend_update, flags?.notifyFriendUpdates == true, smsToggle)
    CheckBox(R.string.settings_chat_message, flags?.notifyNewChatMessage == true, digestToggle)
    CheckBox(R.string.settings_diary_like, flags?.notifyNewBraveVanLike == true, reminderToggle)
}

/** The tools' events. */
@Composable
fun CheckBoxSectionScope.OtherSettingsSection(screenState: NotificationsUiState, marketingToggle: () -> Unit) {
    CheckBox(R.string.settings_tools, screenState.flags?.notifyToolsEvents == true, marketingToggle)
}
