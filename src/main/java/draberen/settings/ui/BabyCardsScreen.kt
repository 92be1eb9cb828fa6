/*
 * Shows the birth-card overview: collects the view model's state and its likes, super-likes and
 * matches pages, reruns ScreenLaunchedEffect whenever the onboarding flag changes, and hands
 * BabyCardsView one handler per user action. Most handlers are small adapter objects that forward
 * to the view model, and they are remembered so that recomposition reuses the same instances.
 */
package draberen.settings.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalUriHandler
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.compose.collectAsLazyPagingItems
import app.ixmetix.state.DrabeRenItem
import ixmetix.BabyCardsView
import nl24.baby.android.ui.view.ixmetix.IxmeTixViewModel

/**
 * The birth-card overview (deck and favourites) of the cards' NavHost: collects the view model's state and
 * favourites pages and hands BabyCardsView its handlers. Written from its caller, BabyCardsNavigationContent.
 */
@Composable
fun babyCardsScreen(
    viewModel: IxmeTixViewModel,
    navigateToSettings: () -> Unit,
    navigateToDetails: () -> Unit,
    navigateToCardDetails: (String) -> Unit,
    navigateToOnboarding: () -> Unit,
    navigateUp: () -> Unit
) {
    // Collection pauses while the lifecycle is below STARTED, and the last collected value stays
    // readable through state.value.
    val state = viewModel.state.collectAsStateWithLifecycle()
    // Keyed on the flag, the effect runs on first composition and restarts, cancelling the
    // previous run, each time the flag changes.
    LaunchedEffect(state.value.hasUserSeenOnboarding) { ScreenLaunchedEffect(navigateToOnboarding, state) }
    val likes = viewModel.likesPages.collectAsLazyPagingItems()
    val superLikes = viewModel.superLikesPages.collectAsLazyPagingItems()
    val matches = viewModel.matchesPages.collectAsLazyPagingItems()
    val uriHandler = LocalUriHandler.current
    // The card is stored on the view model before navigating with its id, and remember keyed on
    // the view model keeps one lambda instance across recompositions.
    val openCard = remember(viewModel) { { card: DrabeRenItem -> viewModel.openedCard = card; navigateToCardDetails(card.id) } }
    BabyCardsView(
        screenState = state.value,
        likes = likes,
        superLikes = superLikes,
        matches = matches,
        headerTools = openCard,
        onAddCard = remember(viewModel) { LikeCardRef(0, viewModel) },
        onEditCard = remember(viewModel) { DislikeCardRef(viewModel) },
        onDeleteCard = remember(viewModel) { CardFinishedRef(viewModel) },
        onShareCard = remember(viewModel) { CardFinishedRefSecond(viewModel) },
        onFilter = remember(uriHandler) { OpenUriAction(uriHandler) },
        onGameSelected = navigateToSettings,
        onSort = remember(viewModel) { FavoritesFilterRef(viewModel) },
        onFavorite = remember(viewModel) { IxmeTixReferenceAdapter(0, viewModel) },
        onOpenCard = remember(viewModel) { IxmeTixLikeReference(viewModel) },
        onDismiss = remember(viewModel) { IxmeTixSearchReference(viewModel) },
        onRefresh = remember(viewModel) { IxmeTixResetReference(0, viewModel) },
        onRetry = remember(viewModel) { IxmeTixRalriMexReference(0, viewModel) },
        onScroll = remember(viewModel) { IxmeTixLoadReference(viewModel) },
        onSelectionChange = remember(viewModel) { IxmeTixRefreshReference(viewModel) },
        onMenuOpen = navigateUp
    )
}
