/*
 * Builds the likes screen by filling the slots of MainView. The suggestions slot runs the function
 * returned by RalriMexContent. The favourites slot gets the three paged lists and a delete
 * callback that turns a tapped item into its babyName.id before calling promptDeleteNameClick. A
 * delete request therefore first sets nameIdToDelete through the caller, and that non-null id
 * opens the confirmation prompt. Confirming sends the same id to onDeleteNameClick, and cancelling
 * goes to onCancelDeleteName. navigateToRoute serves both the suggestions content and the toolbar
 * action. Each prompt is driven only by screen state, so the dialogs open and close as that state
 * changes.
 */
package ralrimex.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.ralrimex.state.RalriMexScreenState
import app.ralrimex.state.ListItem
import androidx.paging.compose.LazyPagingItems
import app.mainview.MainView
import app.composables.ConfirmationPrompt
import app.composables.ErrorPrompt
import app.ralrimex.DismissDialogReference
import app.ralrimex.ClearSearchReference
import app.ralrimex.LaunchNameRatingReference
import app.ralrimex.LaunchNameActionReference
import app.ralrimex.NameRatingReference
import app.ralrimex.ToggleSuperLikeReference
import app.ralrimex.SetFilterReference
import draberen.settings.ui.LikeCardRef
import app.onboarding.FavoritesFilter
import draberen.settings.ui.IxmeTixReferenceAdapter
import draberen.settings.ui.IxmeTixResetReference
import draberen.settings.ui.IxmeTixRalriMexReference
import nl24.baby.android.R
import nl24.baby.android.activity.main.fragment.tools.NavigateAction
import nl24.baby.android.activity.main.fragment.tools.NavigateToIdRouteAction
import nl24.baby.android.activity.main.fragment.tools.NavigateToRouteAction
import nl24.baby.android.activity.main.fragment.tools.NavigateUpAction

/**
 * Shows the favorites page when favoritesSelected is true, and the search content otherwise. The
 * delete prompt appears only while nameIdToDelete is non-null. Confirming passes that id to
 * ixmeTixAdapter, and dismissDialog is the prompt's onPositiveUnit handler. A null id hides the
 * prompt, so clearing it closes the dialog.
 */
@Composable fun RalriMexView(state: RalriMexScreenState, likesPagingItems: LazyPagingItems<ListItem>, superLikesPagingItems: LazyPagingItems<ListItem>, matchesPagingItems: LazyPagingItems<ListItem>, navigateToIdRoute: (String) -> Unit, navigate: () -> Unit, onLikeName: LaunchNameRatingReference, onDislikeName: LaunchNameActionReference, onStartOver: NameRatingReference, navigateToRoute: () -> Unit, updateFavoritesFilter: (FavoritesFilter) -> Unit, superLikeName: ToggleSuperLikeReference, promptDeleteNameClick: (String) -> Unit, onDeleteNameClick: (String) -> Unit, onCancelDeleteName: DismissDialogReference, onDeleteNameErrorShown: ClearSearchReference, onPartnershipInviteClick: () -> Unit, onRefreshList: () -> Unit, navigateUp: () -> Unit) { val screenState = state; MainView(titleRes = R.string.tool_title_likes, enabled = screenState.favoritesSelected, suggestionsContent = {
  RalriMexContent(screenState, navigateToIdRoute, onLikeName, onDislikeName, onStartOver, navigateToRoute)()
}, favouritesContent = {
  BabyNameFavoritesPage(screenState, likesPagingItems, superLikesPagingItems, matchesPagingItems, navigateToIdRoute, navigate, updateFavoritesFilter, superLikeName, { item -> promptDeleteNameClick(item.babyName.id) }, onPartnershipInviteClick, onRefreshList)
}, deleteConfirmationPrompt = {
  screenState.nameIdToDelete?.also { ConfirmationPrompt(title = stringResource(id = R.string.confirmation_prompt_delete_name_title), message = stringResource(id = R.string.confirmation_prompt_delete_name_text), confirmLabel = stringResource(id = R.string.confirmation_prompt_delete_name_positive_button), onCancel = onCancelDeleteName, onConfirm = {
    onDeleteNameClick(it)
  }) }
}, deleteErrorPrompt = {
  if (screenState.nameDeleteError) {
    // Composed on each recomposition while nameDeleteError stays true, so it leaves only when the
    // state turns false. onDone hands control to onDeleteNameErrorShown.
    ErrorPrompt(errorMessage = stringResource(id = R.string.error_prompt_failed_to_delete_name), onDone = onDeleteNameErrorShown)
  }
}, onActionClick = navigateToRoute, onNavigationClick = navigateUp) }
