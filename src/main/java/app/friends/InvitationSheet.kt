package app.friends

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import app.analytics.Tracking
import app.friends.invite.ReceiveFriendshipAcceptAction
import invitation.FriendsUiState
import kotlinx.coroutines.CoroutineScope
import nl24.baby.android.friends.NavigateUpAction

/** What the invitation sheet runs on accept (the screen's accept coroutine), as ReceiveFriendshipLinkContent names it. */
typealias ReceiveFriendshipSheetData = ReceiveFriendshipAcceptAction

/** The invitation sheet's content: ModalSheetContent under the name and parameters ReceiveFriendshipLinkContent uses. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun ColumnScope.InvitationSheet(
    rootModifier: Modifier,
    uiState: FriendsUiState,
    presetData: ReceiveFriendshipSheetData,
    tracking: Tracking,
    scope: CoroutineScope,
    sheetState: SheetState,
    visibleSheet: MutableState<Boolean>,
    actions: NavigateUpAction,
) = ModalSheetContent(rootModifier, uiState, presetData, tracking, scope, sheetState, visibleSheet, actions).run { invoke() }
