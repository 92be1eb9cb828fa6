/*
 * Compose screen for a received friendship link. It starts loading the invitation once, shows the
 * model's state, starts accepting on request, and navigates up when the state asks for it.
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
import app.friends.ReceiveFriendshipLinkView
import kotlinx.coroutines.launch
import nl24.baby.android.friends.NavigateUpAction
import nl24.baby.android.ui.view.friends.ReceiveFriendshipViewModel

@Composable
fun ReceiveFriendshipLinkScreen(
    model: ReceiveFriendshipViewModel = hiltViewModel(),
    navigateUp: NavigateUpAction,
) {
    val state by model.uiState.collectAsState()

    // Keyed on Unit, so the load starts only when the screen enters composition. It runs in
    // viewModelScope, so it is not cancelled when the screen leaves.
    LaunchedEffect(Unit) {
        model.viewModelScope.launch { model.LoadInvitationCoroutine() }
    }

    // Runs again each time shouldNavigate changes, and navigates only when it turns true.
    LaunchedEffect(state.shouldNavigate) {
        if (state.shouldNavigate) {
            navigateUp()
        }
    }

    // Accepting also runs in viewModelScope, so leaving the screen does not cancel it.
    ReceiveFriendshipLinkView(
        modifier = Modifier.fillMaxSize(),
        screenState = state,
        acceptInvitation = { model.viewModelScope.launch { model.AcceptInvitationCoroutine() } },
        navigateUp = navigateUp,
        pageAction = { model.handleAction() },
    )
}
