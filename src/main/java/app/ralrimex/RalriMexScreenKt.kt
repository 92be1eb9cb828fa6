/*
 * Shows the RalriMex screen. It collects the view model's UI state and three paged lists, and runs
 * side effects when chosen state values change. It passes the state, the lists, the navigation
 * callbacks and view model method references to RalriMexView. Events from the view go to the view
 * model, and its new state comes back through uiStateFlow.
 */
package app.ralrimex

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.compose.collectAsLazyPagingItems
import ralrimex.ui.RalriMexView
import nl24.baby.android.activity.main.fragment.tools.NavigateAction
import nl24.baby.android.activity.main.fragment.tools.NavigateToBabyCardsAction
import nl24.baby.android.activity.main.fragment.tools.NavigateToIdRouteAction
import nl24.baby.android.activity.main.fragment.tools.NavigateToRouteAction
import nl24.baby.android.activity.main.fragment.tools.NavigateUpAction
import nl24.baby.android.ui.view.ralrimex.RalriMexViewModel

@Composable
fun RalriMexScreen(
    model: RalriMexViewModel,
    navigateToBabyCards: () -> Unit,
    navigateToRoute: () -> Unit,
    navigateToIdRoute: (String) -> Unit,
    navigate: () -> Unit,
    navigateUp: () -> Unit
) {
    // Collection follows the lifecycle. The State object itself goes to the effects below, so they
    // read the latest value when they run.
    val state = model.uiStateFlow.collectAsStateWithLifecycle()
    val hasUserSeenOnboarding = state.value.hasUserSeenOnboarding

    // Keyed on the onboarding flag, so this effect restarts only when that flag flips, not on
    // other state changes.
    LaunchedEffect(hasUserSeenOnboarding) {
        RalriMexScreenEffect(navigateToBabyCards, state)
    }

    val context = LocalContext.current
    // Keyed on Unit, so the orientation lock is set up once on entering composition and disposed
    // only on leaving it.
    DisposableEffect(Unit) {
        LockOrientationEffect(context)
    }

    val likesPagingItems = model.likesFlow.collectAsLazyPagingItems()
    val superLikesPagingItems = model.superLikesFlow.collectAsLazyPagingItems()
    val matchesPagingItems = model.matchesFlow.collectAsLazyPagingItems()

    // Restarts whenever the invitation link changes, so each new link triggers the share effect
    // once.
    LaunchedEffect(state.value.partnerInvitationLink) {
        ShareBabyNameEffect(context, state)
    }
    val uiState = state.value
    RalriMexView(
        state = uiState,
        likesPagingItems = likesPagingItems,
        superLikesPagingItems = superLikesPagingItems,
        matchesPagingItems = matchesPagingItems,
        navigateToIdRoute = navigateToIdRoute,
        navigate = navigate,
        onLikeName = model::likeName,
        onDislikeName = model::dislikeName,
        onStartOver = model::onFinishedWithName,
        navigateToRoute = navigateToRoute,
        updateFavoritesFilter = model::updateFavoritesFilter,
        superLikeName = model::superLikeNameToggle,
        promptDeleteNameClick = model::promptDeleteName,
        onDeleteNameClick = model::confirmDeleteName,
        onCancelDeleteName = model::cancelDeleteName,
        onDeleteNameErrorShown = model::nameDeleteErrorAcknowledged,
        onPartnershipInviteClick = model::createPartnerInvitation,
        onRefreshList = model::refresh,
        navigateUp = navigateUp,
    )
}
