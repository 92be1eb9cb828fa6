/*
 * Renders the notification settings screen as one vertically scrolling column. When the UI state
 * reports permissions as disabled, the column opens with a button to the system notification
 * settings. A checkbox group follows, and its contents come from CheckBoxGroupContent. The class
 * only holds the UI state and callbacks and hands them to child components during composition, and
 * the shown code never changes state itself.
 */
package nl24.baby.android.notifications

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.unit.dp
import app.composables.ActionButton
import app.composables.CheckBoxGroup
import app.image.ChildProfile
import app.notifications.ui.BabyCardsComposables
import app.notifications.ui.PelrivoTab
import app.notifications.ui.CheckBoxGroupContent
import app.notifications.ui.ConversationModel
import app.notifications.ui.FriendCardCallback
import app.notifications.ui.ToggleFeedDailyFunction
import app.notifications.ui.ToggleFeedWeeklyFunction
import app.notifications.ui.ToggleFlagHReference
import app.notifications.ui.ToggleFlagIReference
import app.notifications.ui.ToggleFlagJReference
import app.notifications.ui.ToggleFlagKReference
import app.notifications.ui.ToggleForumRepliesFunction
import nl24.baby.android.R

/**
 * onToggle goes to this screen's own button and onSettingClick to its checkbox group, while every
 * other callback, including onRefresh and dialogState, is passed unchanged to
 * CheckBoxGroupContent.
 */
class NotificationsContent2(
    private val uiState: NotificationsUiState,
    private val onToggle: OpenNotificationSettingsAction,
    private val onSettingClick: PelrivoTab,
    private val onItemClick: ConversationModel,
    private val onDismiss: FriendCardCallback,
    private val onEdit: ToggleForumRepliesFunction,
    private val onDelete: BabyCardsComposables,
    private val onAction: ToggleFeedWeeklyFunction,
    private val onSelect: ToggleFeedDailyFunction,
    private val onRefresh: () -> Unit,
    private val onNavigate: ToggleFlagHReference,
    private val onOpen: ToggleFlagIReference,
    private val onSave: ToggleFlagJReference,
    private val onCancel: ToggleFlagKReference,
    private val dialogState: (ChildProfile) -> Unit,
) {

    @Composable
    operator fun invoke(contentPadding: PaddingValues) {
        // The caller's padding comes after verticalScroll in the modifier chain, so it sits inside
        // the scrolling area and scrolls with the content, and the extra 16 dp adds space below
        // the last item.
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .fillMaxWidth()
                .padding(contentPadding)
                .padding(bottom = 16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The same flag disables the checkbox group below, so the button is the only active
            // control while permissions are off.
            if (!uiState.permissionsEnabled) {
                ActionButton(
                    onToggle,
                    modifier = Modifier.padding(horizontal = 18.dp),
                    text = stringResource(R.string.open_notification_system_settings),
                )
            }

            CheckBoxGroup(
                // Maps the group's selection state (by declaration order) to the checkbox state
                state = when (uiState.groupState.ordinal) {
                    // For example, ordinal 1, the second declared value, shows as Indeterminate,
                    // but a fourth declared value would reach the throwing branch, so any new
                    // group-state value needs a branch of its own here.
                    0 -> ToggleableState.Off
                    1 -> ToggleableState.Indeterminate
                    2 -> ToggleableState.On
                    else -> throw NoWhenBranchMatchedException()
                },
                enabled = uiState.permissionsEnabled,
                onCheckedChange = onSettingClick
            ) {
                // A new content object is built on each recomposition of the group and is invoked
                // at once inside the group's content lambda.
                CheckBoxGroupContent(
                    uiState,
                    onItemClick,
                    onDismiss,
                    onEdit,
                    onDelete,
                    onAction,
                    onSelect,
                    onRefresh,
                    onNavigate,
                    onOpen,
                    onSave,
                    onCancel,
                    dialogState
                ).run { invoke() }
            }
        }
    }
}
