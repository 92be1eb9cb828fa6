/*
 * Draws the receiving side of a friendship invitation: a Scaffold that passes its state, its
 * callbacks and its inner padding to ReceiveFriendshipLinkContent, a sheet body that shows the
 * inviter with accept and cancel buttons, and a success dialog for after a friend is added. The
 * sheet body and the dialog both check whether the invitation is a LinkInvitation to choose their
 * strings. The sheet keeps no state of its own, and its two buttons call the supplied lambdas
 * directly. The dialog keeps its own visibility flag, and dismissing it both hides it and calls
 * navigateUp.
 */
package app.friends

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import app.composables.ActionButton
import components.TextActionButton
import app.friends.invite.ReceiveFriendshipAcceptAction
import invitation.FriendsUiState
import invitation.InvitationData
import invitation.InvitationData.InvitationType
import nl24.baby.android.R
import nl24.baby.android.friends.NavigateUpAction
import app.ixmetix.OnboardingPageAction
import theme.AppTheme
import app.analytics.TrackingLocal.trackingLocal as LocalTracking

/**
 * This composable is a single expression. The Scaffold's content lambda receives the inner
 * PaddingValues as `it`, which is forwarded as paddingValues so the content is laid out inside the
 * Scaffold's insets. The same modifier is applied to the Scaffold and passed again as
 * rootModifier.
 */
@Composable
internal fun ReceiveFriendshipLinkView(
    modifier: Modifier,
    screenState: FriendsUiState,
    acceptInvitation: ReceiveFriendshipAcceptAction,
    navigateUp: NavigateUpAction,
    pageAction: OnboardingPageAction
) = Scaffold(
    modifier = modifier,
    containerColor = AppTheme.colors.primary,
    content = {
        ReceiveFriendshipLinkContent(
            uiState = screenState,
            errorHost = pageAction,
            actions = navigateUp,
            rootModifier = modifier,
            sheetData = acceptInvitation,
            paddingValues = it
        )
    }
)

/**
 * Sheet body for one invitation. The callbacks lambda is wired only to the accept button and
 * friendCallback only to the cancel text button, so the caller decides what accepting or
 * cancelling does.
 */
@Composable
internal fun ModalBottomSheetContent(
    modifier: Modifier,
    invitation: InvitationData,
    callbacks: () -> Unit,
    friendCallback: () -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Every type other than LinkInvitation gets the friend-invitation title.
        val title =
            if (invitation.invitationType == InvitationType.LinkInvitation)
                stringResource(R.string.accept_link_invitation) else stringResource(R.string.accept_friend_invitation)
        Text(
            text = title,
            color = AppTheme.colors.primaryText,
            style = AppTheme.typography.title
        )
        Spacer(modifier = Modifier.height(16.dp))
        Column(
            modifier = Modifier.padding(horizontal = 24.dp)
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 12.dp),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Users without an avatar get a tinted default image
                val showFilter = invitation.userAvatar.isNullOrBlank()
                // showFilter is true for a null, empty or whitespace-only avatar, such as "  ". In
                // that case the default image is loaded and tinted with primaryText. A real avatar
                // gets no colour filter, so its own colours are kept. crossfade fades the image in
                // once it has loaded.
                AsyncImage(
                    model = ImageRequest.Builder(LocalContext.current)
                        .data(
                            if (showFilter) "https://images.community.example/user-default-avatars/9.png"
                            else invitation.userAvatar
                        )
                        .crossfade(true)
                        .build(),
                    contentDescription = invitation.userName,
                    modifier = Modifier
                        .size(60.dp)
                        .clip(CircleShape),
                    colorFilter = if (!showFilter) null else ColorFilter.tint(AppTheme.colors.primaryText)
                )
                Column(
                    horizontalAlignment = Alignment.Start
                ) {
                    // orEmpty turns a missing name or bio into a blank line instead of a null.
                    // maxLines = 1 cuts long text to a single line.
                    Text(
                        text = invitation.userName.orEmpty(),
                        color = AppTheme.colors.primaryText,
                        maxLines = 1,
                        style = AppTheme.typography.body
                    )
                    Text(
                        text = invitation.userBio.orEmpty(),
                        color = AppTheme.colors.primaryText,
                        maxLines = 1,
                        style = AppTheme.typography.caption
                    )
                }
            }
            Spacer(modifier = Modifier.height(12.dp))
            // The body text uses the same LinkInvitation test as the title and may wrap to two
            // lines.
            Text(
                text = if (invitation.invitationType == InvitationType.LinkInvitation)
                    stringResource(R.string.new_friend_discover_link) else stringResource(R.string.new_friend_discover),
                color = AppTheme.colors.primaryText,
                maxLines = 2,
                style = AppTheme.typography.body
            )
            Spacer(modifier = Modifier.height(24.dp))
            val tracking = LocalTracking.current
            // enabled is fixed to true, so the accept button can always be tapped while the sheet
            // is shown.
            ActionButton(
                onClick = callbacks,
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(R.string.accept_friend),
                enabled = true
            )
            Spacer(modifier = Modifier.height(8.dp))
            TextActionButton(
                onClick = friendCallback,
                text = stringResource(R.string.cancel_adding_friend)
            )
            Spacer(modifier = Modifier.height(48.dp))
        }
    }
}

/**
 * Success dialog with a Lottie animation and a message. The dialog hides itself and calls
 * navigateUp when a dismiss is requested, for example by tapping outside it.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun SuccessPrompt(
    modifier: Modifier = Modifier,
    friendName: String,
    type: InvitationType,
    navigateUp: NavigateUpAction
) {
    // showDialog is remembered so it survives recomposition. It starts as true, so the dialog is
    // shown on first composition.
    var showDialog by remember { mutableStateOf(true) }
    // After dismissal this returns before the animation is loaded. The dialog stays gone until the
    // composable leaves composition and enters it again, which resets the remembered flag to true.
    if (!showDialog) return
    // The composition is null until the raw resource has been parsed, and LottieAnimation draws
    // nothing until then.
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.friend_added))
    AlertDialog(
        onDismissRequest = {
            showDialog = false
            navigateUp()
        },
        modifier = modifier
    ) {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            LottieAnimation(composition = composition)
            // Link invitations show a generic message. Every other type formats friendName into
            // the added_friend string.
            val message =
                if (type == InvitationType.LinkInvitation)
                    stringResource(R.string.added_friend_description)
                else
                    stringResource(R.string.added_friend, friendName)
            Text(
                text = message,
                color = AppTheme.colors.primaryText,
                style = AppTheme.typography.body
            )
        }
    }
}
