/*
 * Shows the notification settings screen and connects its switches to NotificationsViewModel. The
 * overload that takes a ready state and callbacks draws a centered spinner while loading. Once
 * loaded, it draws a Scaffold with a top bar for navigating up and NotificationsContent2 inside
 * the scaffold padding. The view-model overload refreshes permissions on every resume, collects
 * the state flow and builds the callbacks. Forum and feed toggles copy the current settings with
 * one flag flipped and send them to updateNotificationSettings; the other toggles go straight to
 * view-model methods.
 */
package app.notifications.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.graphql.adapter4.NotificationSettings
import nl24.baby.android.models.ChildUiModel
import nl24.baby.android.notifications.NavigateUpAction
import nl24.baby.android.notifications.NotificationsContent2
import nl24.baby.android.notifications.NotificationsUiState
import nl24.baby.android.notifications.NotificationsViewModel
import nl24.baby.android.notifications.OpenNotificationSettingsAction
import nl24.baby.android.theme.TwentyFourBabyTheme

/**
 * Has no state or side effects of its own: it picks a layout from the type of uiState and passes
 * the callbacks through unchanged.
 */
@Composable
fun NotificationsScreen(
    uiState: NotificationsUiState,
    navigateUp: NavigateUpAction,
    openSettings: OpenNotificationSettingsAction,
    toggleAll: () -> Unit,
    toggleForumTopics: () -> Unit,
    toggleForumMessages: () -> Unit,
    toggleForumReplies: () -> Unit,
    toggleForumLike: () -> Unit,
    toggleFeedWeekly: () -> Unit,
    toggleFeedDaily: () -> Unit,
    toggleFriendRequest: () -> Unit,
    toggleFriendUpdate: () -> Unit,
    toggleChatMessage: () -> Unit,
    toggleDiaryLike: () -> Unit,
    toggleTools: () -> Unit,
    toggleNewsletter: (ChildUiModel) -> Unit
) {
    when (uiState) {
        is NotificationsUiState.LoadingState -> {
            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                // The spinner fills the whole screen because there is no Scaffold or top bar in
                // the loading state.
                CircularProgressIndicator(color = TwentyFourBabyTheme.colors.secondary)
            }
        }
        is NotificationsUiState.LoadedState -> {
            // TopAppBarContent and NotificationsContent2 each return a function that is called at
            // once. The content one receives the scaffold's paddingValues so it starts below the
            // top bar.
            Scaffold(
                topBar = {
                    TopAppBarContent(navigateUp)()
                },
                containerColor = TwentyFourBabyTheme.colors.pageBackground
            ) { paddingValues ->
                NotificationsContent2(
                    uiState,
                    openSettings,
                    toggleAll,
                    toggleForumTopics,
                    toggleForumMessages,
                    toggleForumReplies,
                    toggleForumLike,
                    toggleFeedWeekly,
                    toggleFeedDaily,
                    toggleFriendRequest,
                    toggleFriendUpdate,
                    toggleChatMessage,
                    toggleDiaryLike,
                    toggleTools,
                    toggleNewsletter
                )(paddingValues)
            }
        }
    }
}

/**
 * Stateful entry point that turns view-model methods and state into the callbacks the overload
 * above needs.
 */
@Composable
fun NotificationsScreen(
    viewModel: NotificationsViewModel,
    navigateUp: NavigateUpAction,
    openSettings: OpenNotificationSettingsAction
) {
    // Runs each time the lifecycle reaches ON_RESUME, including the first time the screen appears,
    // so the permission check repeats whenever the screen returns to the foreground.
    LifecycleEventEffect(Lifecycle.Event.ON_RESUME) {
        viewModel.checkPermissions()
    }

    // Collection pauses while the lifecycle is below STARTED and recomposes this screen with each
    // new state.
    val uiState by viewModel.state.collectAsStateWithLifecycle()

    NotificationsScreen(
        uiState = uiState,
        navigateUp = navigateUp,
        openSettings = openSettings,
        // Switches every setting and newsletter on when currently off, otherwise everything off
        toggleAll = {
            val state = viewModel.mutableState.value
            if (state.action == NotificationsUiState.SwitchToggleState.Off) {
                // Eleven positional flags, so their meaning follows the NotificationSettings
                // constructor order.
                viewModel.updateNotificationSettings(
                    NotificationSettings(true, true, true, true, true, true, true, true, true, true, true)
                )
                // Reads mutableState again after the settings update rather than reusing the
                // earlier state value. Each child gets one updateNewsletter call, and with no
                // children nothing is sent.
                viewModel.mutableState.value.children.forEach { child ->
                    viewModel.updateNewsletter(child, true)
                }
            } else {
                // Any action other than Off, not only On, switches every setting and newsletter
                // off.
                viewModel.updateNotificationSettings(
                    NotificationSettings(false, false, false, false, false, false, false, false, false, false, false)
                )
                viewModel.mutableState.value.children.forEach { child ->
                    viewModel.updateNewsletter(child, false)
                }
            }
        },
        toggleForumTopics = { 
            val state = viewModel.mutableState.value
            if (state is NotificationsUiState.LoadedState) {
                // Each per-setting toggle does nothing unless the state is LoadedState. It flips
                // one field of the settings read at tap time. For example, notifyNewTopic true
                // becomes a copy with it false and every other flag unchanged.
                val s = state.settings
                viewModel.updateNotificationSettings(s.copy(notifyNewTopic = !s.notifyNewTopic))
            }
        },
        toggleForumMessages = {
            val state = viewModel.mutableState.value
            if (state is NotificationsUiState.LoadedState) {
                val s = state.settings
                // Same flip pattern, applied to notifyNewTopicMessage.
                viewModel.updateNotificationSettings(s.copy(notifyNewTopicMessage = !s.notifyNewTopicMessage))
            }
        },
        toggleForumReplies = {
            val state = viewModel.mutableState.value
            if (state is NotificationsUiState.LoadedState) {
                val s = state.settings
                // Same flip pattern, applied to notifyNewTopicResponse.
                viewModel.updateNotificationSettings(s.copy(notifyNewTopicResponse = !s.notifyNewTopicResponse))
            }
        },
        toggleForumLike = {
            val state = viewModel.mutableState.value
            if (state is NotificationsUiState.LoadedState) {
                val s = state.settings
                // Same flip pattern, applied to notifyNewTopicOrMessageLike.
                viewModel.updateNotificationSettings(s.copy(notifyNewTopicOrMessageLike = !s.notifyNewTopicOrMessageLike))
            }
        },
        toggleFeedWeekly = {
            val state = viewModel.mutableState.value
            if (state is NotificationsUiState.LoadedState) {
                val s = state.settings
                // Same flip pattern, applied to notifyWeeklyDevelopment.
                viewModel.updateNotificationSettings(s.copy(notifyWeeklyDevelopment = !s.notifyWeeklyDevelopment))
            }
        },
        toggleFeedDaily = { 
            val state = viewModel.mutableState.value
            if (state is NotificationsUiState.LoadedState) {
                val s = state.settings
                // The last inline toggle. The friend, chat, diary, tools and newsletter callbacks
                // below are plain view-model method references.
                viewModel.updateNotificationSettings(s.copy(notifyDailyFeedCard = !s.notifyDailyFeedCard))
            }
        },
        toggleFriendRequest = viewModel::toggleFriendRequest,
        toggleFriendUpdate = viewModel::toggleFriendUpdate,
        toggleChatMessage = viewModel::toggleChatMessage,
        toggleDiaryLike = viewModel::toggleDiaryLike,
        toggleTools = viewModel::toggleTools,
        toggleNewsletter = viewModel::toggleNewsletter
    )

}
