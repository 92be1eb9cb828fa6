/*
 * Shows a screen that invites the user to create a shareable friendship link and explains how link
 * invitations work. The caller passes a CreateInvitationScreenState and two callbacks. Tapping the
 * top card calls onCreateShareLinkClicked, and onErrorSeen is handed to the error effect as its
 * dismissal handler. A LaunchedEffect keyed on isError passes the state, a remembered snackbar
 * host and resolved strings to ShareFriendshipLinkEffect. Meanwhile isLoading controls an overlay
 * drawn above the static content.
 */
package app.friends

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.R
import app.composables.clipRounded
import app.theme.getColors
import app.theme.getTypography
import invitation.CreateInvitationScreenState

/**
 * The caller's modifier is applied only to the Scaffold, and every inner element starts from a
 * fresh Modifier, so caller sizing or padding affects the whole screen and nothing inside it.
 */
@Composable
fun ShareFriendshipLinkView(
    modifier: Modifier,
    screenState: CreateInvitationScreenState,
    onCreateShareLinkClicked: () -> Unit,
    onErrorSeen: () -> Unit
) {
    // Both values are remembered so they survive recomposition. The same SnackbarHostState goes to
    // the effect and to the Scaffold's snackbar slot, so both work on one instance.
    val snackBarHostState = remember { SnackbarHostState() }
    val coroutineScope = rememberCoroutineScope()
    // Strings are resolved here because stringResource is composable and cannot be called inside
    // the coroutine body of LaunchedEffect.
    val errorCreatingInvite = stringResource(R.string.error_create_invite)
    val cancel = stringResource(R.string.cancel)
    // The block runs on first composition and is cancelled and restarted whenever isError changes
    // value, for example from false to true. A new screenState with the same isError does not
    // restart it, and any other fields it reads keep the values captured at launch.
    LaunchedEffect(screenState.isError) {
        // The cancel string is passed through the parameter named link.
        ShareFriendshipLinkEffect(
            shareState = screenState,
            scope = coroutineScope,
            snackbarHostState = snackBarHostState,
            message = errorCreatingInvite,
            link = cancel,
            onDismissed = onErrorSeen
        )
    }
    // The Scaffold supplies paddingValues for its slots, and they are applied to the Box so the
    // content is laid out inside that padding.
    return Scaffold(
        modifier = modifier,
        snackbarHost = {
            SnackbarHostContent(snackbarState = snackBarHostState)()
        },
        containerColor = getColors().primary
    ) { paddingValues ->
        Box(
            modifier = Modifier.padding(paddingValues),
            contentAlignment = Alignment.TopStart
        ) {
            // Content stacks from the top and is centered horizontally, inset 12dp from the Box on
            // every side.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(12.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Top
            ) {
                // Modifier order matters here. Because clickable comes before padding, the touch
                // target includes the 12dp inner padding, so the whole card responds to taps.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clipRounded(4)
                        .background(color = getColors().cardBackground)
                        .clickable { onCreateShareLinkClicked() }
                        .padding(12.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(12.dp)
                ) {
                    // This is a 60dp circular badge with a fixed fill color holding the share
                    // icon. The icon has a null contentDescription, so accessibility services skip
                    // it and the card's texts describe the action.
                    Box(
                        modifier = Modifier
                            .size(60.dp)
                            .clip(CircleShape)
                            .background(Color(0xFFFFDCBB)),
                        contentAlignment = Alignment.Center
                    ) {
                        Icon(imageVector = Icons.Default.Share, contentDescription = null)
                    }
                    Column(
                        horizontalAlignment = Alignment.Start,
                        verticalArrangement = Arrangement.Top
                    ) {
                        Text(
                            text = stringResource(R.string.create_link),
                            style = getTypography().body.copy(fontWeight = FontWeight.SemiBold),
                            color = getColors().primaryText
                        )
                        Text(
                            text = stringResource(R.string.create_and_share_personalized_invitation_link),
                            style = getTypography().caption,
                            color = getColors().primaryText
                        )
                    }
                }
                // The spacers set the vertical gaps between items: 8dp, then 12, 12 and 24dp.
                Spacer(Modifier.height(8.dp))
                Image(
                    painter = painterResource(R.drawable.ic_share_link),
                    contentDescription = null,
                    modifier = Modifier.padding(24.dp)
                )
                Spacer(Modifier.height(12.dp))
                Text(
                    text = stringResource(R.string.add_friend_via_link),
                    style = getTypography().title,
                    color = getColors().primaryText
                )
                Spacer(Modifier.height(12.dp))
                Text(
                    text = stringResource(R.string.create_link_description),
                    textAlign = TextAlign.Center,
                    style = getTypography().body,
                    color = getColors().primaryText
                )
                Spacer(Modifier.height(24.dp))
                Text(
                    text = stringResource(R.string.friend_req_disclaimer),
                    textAlign = TextAlign.Center,
                    style = getTypography().body,
                    color = getColors().primaryText
                )
            }
            // This is declared after the Column inside the same Box, so it draws on top and fills
            // the whole area while isLoading is true. Its content comes from
            // ShareFriendshipLinkComposables.animatedVisibilityContent.
            AnimatedVisibility(
                modifier = Modifier.fillMaxSize(),
                visible = screenState.isLoading,
                content = ShareFriendshipLinkComposables.animatedVisibilityContent
            )
        }
    }
}
