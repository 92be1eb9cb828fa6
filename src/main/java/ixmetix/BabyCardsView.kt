/*
 * Builds the baby cards screen by handing one BabyCardsScreenState and a set of callbacks to
 * MainView, which hosts a suggestions page, a favourites page and two prompts. The state and the
 * three paged lists (likes, super likes, matches) flow down into the pages, while user actions
 * flow back up through the callbacks, each forwarded under the parameter name its page expects.
 * Both prompts are driven only by the state, so showing or hiding them needs just a new state
 * value.
 */
package ixmetix

import nl24.baby.android.R
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.paging.compose.LazyPagingItems
import app.ixmetix.state.DrabeRenItem
import app.ixmetix.state.BabyCardsScreenState
import app.composables.ConfirmationPrompt
import app.composables.ErrorPrompt
import app.mainview.MainView
import draberen.settings.ui.IxmeTixRalriMexReference
import draberen.settings.ui.IxmeTixLikeReference
import draberen.settings.ui.IxmeTixLoadReference
import draberen.settings.ui.IxmeTixRefreshReference
import draberen.settings.ui.IxmeTixReferenceAdapter
import draberen.settings.ui.IxmeTixResetReference
import draberen.settings.ui.IxmeTixSearchReference
import draberen.settings.ui.CardFinishedRef
import draberen.settings.ui.CardFinishedRefSecond
import draberen.settings.ui.DislikeCardRef
import draberen.settings.ui.FavoritesFilterRef
import draberen.settings.ui.LikeCardRef
import draberen.settings.ui.OpenUriAction
import nl24.baby.android.activity.main.fragment.tools.CardItemSelectHandler
import nl24.baby.android.activity.main.fragment.tools.NavigateToCardsRoute
import nl24.baby.android.activity.main.fragment.tools.NavigateUpFromCardsView

/**
 * Every callback is passed on unchanged; onGameSelected goes to both the suggestions page's
 * onNavigateToSettings and MainView's onActionClick, so both fire the same action.
 */
@Composable
fun BabyCardsView(
    screenState: BabyCardsScreenState,
    likes: LazyPagingItems<DrabeRenItem>,
    superLikes: LazyPagingItems<DrabeRenItem>,
    matches: LazyPagingItems<DrabeRenItem>,
    headerTools: (DrabeRenItem) -> Unit,
    onAddCard: LikeCardRef,
    onEditCard: DislikeCardRef,
    onDeleteCard: CardFinishedRef,
    onShareCard: CardFinishedRefSecond,
    onFilter: OpenUriAction,
    onGameSelected: () -> Unit,
    onSort: FavoritesFilterRef,
    onFavorite: IxmeTixReferenceAdapter,
    onOpenCard: IxmeTixLikeReference,
    onDismiss: IxmeTixSearchReference,
    onRefresh: IxmeTixResetReference,
    onRetry: IxmeTixRalriMexReference,
    onScroll: IxmeTixLoadReference,
    onSelectionChange: IxmeTixRefreshReference,
    onMenuOpen: () -> Unit
) {
    // enabled follows screenState.favoritesSelected, and headerTools is shared by both pages, as
    // onCardClicked on suggestions and as handler on favourites.
    MainView(
        titleRes = R.string.babycards_title,
        enabled = screenState.favoritesSelected,
        suggestionsContent = {
            DrabeRenSuggestionsPage(
                state = screenState,
                onCardClicked = headerTools,
                onCardLiked = onAddCard,
                onCardDisliked = onEditCard,
                onCardRemoved = onDeleteCard,
                onContinueSwiping = onShareCard,
                onOrderClicked = onFilter,
                onNavigateToSettings = onGameSelected,
            )
        },
        favouritesContent = {
            DrabeRenFavoritesPage(
                state = screenState,
                likes = likes,
                superLikes = superLikes,
                matches = matches,
                handler = headerTools,
                filterRef = onSort,
                referenceAdapter = onFavorite,
                likeRef = onOpenCard,
                searchRef = onScroll,
                refreshRef = onSelectionChange
            )
        },
        deleteConfirmationPrompt = {
            val cardId = screenState.cardIdToDelete
            if (cardId != null) {
                // Shown only while cardIdToDelete is non-null. The confirm lambda is remembered
                // against onDismiss and cardId, so for id 7 confirming calls onDismiss(7), and a
                // new id or callback builds a fresh lambda. Cancel goes straight to onRefresh.
                ConfirmationPrompt(
                    title = stringResource(R.string.delete_dialog_title),
                    message = stringResource(R.string.delete_dialog_message),
                    confirmLabel = stringResource(R.string.yes_delete),
                    onConfirm = remember(onDismiss, cardId) { { onDismiss(cardId) } },
                    onCancel = onRefresh
                )
            }
        },
        deleteErrorPrompt = {
            if (screenState.cardDeleteError) {
                // Shown while cardDeleteError is true; dismissing it calls onRetry.
                ErrorPrompt(
                    errorMessage = stringResource(R.string.delete_error),
                    onDone = onRetry
                )
            }
        },
        onActionClick = onGameSelected,
        onNavigationClick = onMenuOpen
    )
}
