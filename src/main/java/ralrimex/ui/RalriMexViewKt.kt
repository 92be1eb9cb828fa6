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
@Composable fun RalriMexView(screenState: RalriMexScreenState, likes: LazyPagingItems<ListItem>, superLikes: LazyPagingItems<ListItem>, matches: LazyPagingItems<ListItem>, navIdRoute: NavigateToIdRouteAction, navAction: NavigateAction, launchRating: LaunchNameRatingReference, launchAction: LaunchNameActionReference, nameRating: NameRatingReference, navToRoute: NavigateToRouteAction, likeCard: LikeCardRef, toggleSuperLike: ToggleSuperLikeReference, setFilter: SetFilterReference, ixmeTixAdapter: IxmeTixReferenceAdapter, dismissDialog: DismissDialogReference, clearSearch: ClearSearchReference, birthRalriMex: IxmeTixRalriMexReference, birthReset: IxmeTixResetReference, navigateUp: NavigateUpAction) { MainView(title = R.string.menu_search_by_favorites, isSecondPage = screenState.favoritesSelected, content1 = {
  RalriMexContent(screenState, navIdRoute, launchRating, launchAction, nameRating, navToRoute)
}, content2 = {
  BabyNameFavoritesPage(screenState, likes, superLikes, matches, navIdRoute, navAction, likeCard, toggleSuperLike, setFilter, birthRalriMex, birthReset)
}, overlay1 = {
  screenState.nameIdToDelete?.also { ConfirmationPrompt(title = stringResource(id = R.string.confirmation_prompt_delete_name_title), text = stringResource(id = R.string.confirmation_prompt_delete_name_text), positiveLabel = stringResource(id = R.string.confirmation_prompt_delete_name_positive_button), onPositiveUnit = dismissDialog, onPositive = {
    ixmeTixAdapter(it)
  }) }
}, overlay2 = {
  if (screenState.nameDeleteError) {
    // Shown only while nameDeleteError is true. Its button calls clearSearch, so leaving the error
    // state depends on that call.
    ErrorPrompt(text = stringResource(id = R.string.error_prompt_failed_to_delete_name), onPositive = clearSearch)
  }
}, navigateToFavorites = navToRoute, navigateUp = navigateUp) }
