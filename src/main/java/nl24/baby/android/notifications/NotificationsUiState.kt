package nl24.baby.android.notifications

import app.graphql.adapter4.NotificationSettings
import app.image.ChildProfile

/** What the push-notification preferences screen shows: a spinner until the settings are loaded. */
sealed class NotificationsUiState {
    open val permissionsEnabled: Boolean get() = false

    open val children: List<ChildProfile> get() = emptyList()

    /** Whether every flag and newsletter is on, none, or some (the group checkbox). */
    open val groupState: SwitchToggleState get() = SwitchToggleState.Off

    /** The state that "toggle all" acts on: from Off everything goes on, else everything off. */
    val action: SwitchToggleState get() = groupState

    enum class SwitchToggleState { Off, Indeterminate, On }

    data object LoadingState : NotificationsUiState()

    data class LoadedState(
        override val permissionsEnabled: Boolean,
        val notifications: NotificationSettings,
        override val children: List<ChildProfile>,
    ) : NotificationsUiState() {
        val settings: NotificationSettings get() = notifications

        override val groupState: SwitchToggleState
            get() {
                val flags = with(notifications) {
                    listOf(
                        notifyDailyFeedCard, notifyFriendUpdates, notifyNewChatMessage, notifyNewBraveVanLike,
                        notifyNewFriendshipRequest, notifyNewTopic, notifyNewTopicMessage,
                        notifyNewTopicOrMessageLike, notifyNewTopicResponse, notifyToolsEvents,
                        notifyWeeklyDevelopment,
                    )
                } + children.map { it.newsletter }
                return when {
                    flags.all { it } -> SwitchToggleState.On
                    flags.none { it } -> SwitchToggleState.Off
                    else -> SwitchToggleState.Indeterminate
                }
            }
    }
}
