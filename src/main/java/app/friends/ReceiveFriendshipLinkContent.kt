/*
 * Builds the screen for a received friendship link by stacking pieces driven by FriendsUiState
 * inside one padded Box: an invitation bottom sheet, error prompts for the link kind and the
 * invitation status, a success prompt once accepted, and a loading overlay. The sheet's visibility
 * is a remembered local flag, so once dismissed the sheet stays hidden even though
 * uiState.invitation is still set. Each piece is checked on its own, so several can show at once,
 * with later ones drawn over earlier ones.
 */
package app.friends

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.analytics.TrackingLocal as LocalTrackingContext
import app.composables.ErrorPrompt
import app.composables.semiTransparentLoading
import app.errors.ErrorPromptHost
import app.theme.TwentyFourBabyTheme
import invitation.FriendsUiState
import invitation.InvitationData
import nl24.baby.android.R
import nl24.baby.android.friends.NavigateUpAction

@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@Composable
fun ReceiveFriendshipLinkContent(
    uiState: FriendsUiState,
    errorHost: ErrorPromptHost,
    actions: NavigateUpAction,
    rootModifier: Modifier,
    sheetData: ReceiveFriendshipSheetData,
    paddingValues: PaddingValues,
) {
    Box(
        modifier = Modifier.padding(paddingValues),
        contentAlignment = Alignment.TopStart,
    ) {
        // The scope and sheet state are created here and passed into InvitationSheet, so it
        // controls the same sheet that ModalBottomSheet displays.
        val scope = rememberCoroutineScope()
        val sheetState = rememberModalBottomSheetState()
        // Starts true so the sheet opens as soon as an invitation is present; remember keeps the
        // flag across recompositions, and nothing in this function sets it back to true.
        val visibleSheet = remember { mutableStateOf(true) }

        // Invitation sheet
        uiState.invitation?.let {
            if (visibleSheet.value) {
                val tracking = LocalTrackingContext.current
                // On dismiss the flag is cleared before the navigate-up action runs, so the sheet
                // leaves the composition on the next recomposition.
                ModalBottomSheet(
                    onDismissRequest = {
                        visibleSheet.value = false
                        actions.invoke()
                    },
                    sheetState = sheetState,
                    containerColor = TwentyFourBabyTheme.colors.cardBackground,
                ) {
                    InvitationSheet(
                        rootModifier = rootModifier,
                        uiState = uiState,
                        presetData = sheetData,
                        tracking = tracking,
                        scope = scope,
                        sheetState = sheetState,
                        visibleSheet = visibleSheet,
                        actions = actions,
                    )
                }
            }
        }

        // Error banners / links
        uiState.linkKind?.let { kind ->
            val msg = when (kind) {
                // Only GENERIC maps to the generic message; every other link kind is reported as
                // an invalid link.
                FriendsUiState.LinkKind.GENERIC -> R.string.generic_error
                else -> R.string.invite_friend_error_link_invalid
            }
            ErrorPrompt(Modifier, stringResource(msg), errorHost)
        }

        // A Revoked status shows no prompt at all, while any status other than Pending, Accepted
        // or Expired falls back to the generic error text.
        uiState.status?.let { status ->
            if (status == InvitationData.InvitationStatus.Revoked) return@let
            val msg = when (status) {
                InvitationData.InvitationStatus.Pending  -> R.string.invite_friend_error_link_pending
                InvitationData.InvitationStatus.Accepted -> R.string.invite_friend_error_link_accepted
                InvitationData.InvitationStatus.Expired  -> R.string.invite_friend_error_link_expired
                else -> R.string.generic_error
            }
            ErrorPrompt(Modifier, stringResource(msg), errorHost)
        }

        // Success prompt
        uiState.invitation?.let { invite ->
            if (uiState.accepted) {
                // Shown only when an invitation exists and accepted is true; a missing user name
                // becomes an empty string, so the prompt still renders.
                SuccessPrompt(
                    modifier = Modifier,
                    friendName = invite.userName.orEmpty(),
                    type = invite.invitationType,
                    navigateUp = actions,
                )
            }
        }

        // Drawn last so the overlay covers everything else in the Box while loading.
        if (uiState.isLoading) {
            semiTransparentLoading(modifier = Modifier.fillMaxSize())
        }
    }
}
