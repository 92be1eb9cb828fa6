/*
 * Shows the share-link view bound to the view model's state. Whenever that state holds a newly
 * created link, the screen passes the link to onShareLink and records a Requested friendship
 * event.
 */
package app.friends.invite

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsEvent
import app.analytics.TrackingLocal.trackingLocal as LocalTracking
import app.friends.ShareFriendshipLinkView
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import nl24.baby.android.friends.ShareTextAction
import nl24.baby.android.ui.view.friends.CreateFriendshipViewModel

@Composable
fun ShareFriendshipLinkScreen(
    viewModel: CreateFriendshipViewModel = hiltViewModel(),
    onShareLink: ShareTextAction,
) {
    val tracking = LocalTracking.current
    val ui by viewModel.uiState.collectAsState()

    // The effect is keyed on the link, so it runs again only when the link changes. Recomposing,
    // or receiving the same link again, does not share a second time, and a null link does
    // nothing.
    LaunchedEffect(ui.shareLinkCreated) {
        val link = ui.shareLinkCreated

        if (link != null) {
            onShareLink(link)

            tracking.track(AnalyticsEvent.FriendshipEvent.Requested)
        }
    }

    ShareFriendshipLinkView(
        modifier = Modifier.fillMaxSize(),
        screenState = ui,
        onCreateShareLinkClicked = {
            viewModel.viewModelScope.launch {
                viewModel.createInvitationLink()
            }
        },
        onErrorSeen = {
            viewModel.mutableUiState.update { state ->
                state.copy(isError = false)
            }
        }
    )
}
