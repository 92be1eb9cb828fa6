/*
 * A Compose screen for RalriMex settings: it takes its settings view model from Hilt, collects the
 * UI state with lifecycle awareness, and passes that state and the view model's callbacks to
 * RalriMexSettingsView. Four LaunchedEffect blocks run coroutine objects: two keyed on Unit start
 * once each time the screen enters composition, one restarts whenever isLoading changes, and one
 * whenever invitationLink changes.
 */
package app.ralrimex

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import ralrimex.ui.RalriMexSettingsView
import nl24.baby.android.activity.main.fragment.tools.NavigateUpFromRalriMexTopBar
import nl24.baby.android.ui.view.ralrimex.RalriMexSettingsViewModel
import nl24.baby.android.ui.view.ralrimex.RalriMexViewModel

@Composable
fun RalriMexSettingsScreen(
    model: RalriMexSettingsViewModel?,
    ralriMexViewModel: RalriMexViewModel,
    navigateUp: NavigateUpFromRalriMexTopBar
) {
    // The settings model always comes from Hilt; the passed one is not used.
    @Suppress("NAME_SHADOWING")
    val model: RalriMexSettingsViewModel = hiltViewModel()
    val context = LocalContext.current
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED, so
    // state.value then keeps the last value it got.
    val state = model.uiState.collectAsStateWithLifecycle()

    LaunchedEffect(Unit) { SettingsScreenInitCoroutine(model).invokeSuspend() }
    // A change to isLoading cancels the running coroutine and starts a new one with the same state
    // holder.
    LaunchedEffect(state.value.isLoading) {
        SettingsLoadCoroutine(ralriMexViewModel, navigateUp, state).invokeSuspend()
    }

    LaunchedEffect(Unit) { SettingsCollectCoroutine(model, ralriMexViewModel).invokeSuspend() }

    // This restarts when invitationLink changes and passes the state holder, so the coroutine
    // reads the current link.
    LaunchedEffect(state.value.invitationLink) { ShareTextCoroutine(context, state).invokeSuspend() }

    RalriMexSettingsView(
        screenState = state.value,
        onNavigateUp = navigateUp,
        onGenderUpdated = model::updateGender,
        onNameLengthShortChanged = model::updateNameLengthShort,
        onNameLengthMediumChanged = model::updateNameLengthMedium,
        onNameLengthLongChanged = model::updateNameLengthLong,
        onSurnameVisibleChanged = model::updateSurnameVisible,
        onSurnameChanged = model::updateSurname,
        onInvitePartner = model::createPartnerInvitation,
        onRemovePartner = model::removePartner,
        onConfirmPartnerRemoval = model::confirmPartnerRemove,
        onCancelPartnerRemoval = model::cancelPartnerRemove,
        onResetSwipeClick = model::resetSwipe,
        onConfirmResetSwipeClick = model::confirmResetSwipe,
        onCancelResetSwipeClick = model::cancelResetSwipe,
        onUpdateSettings = { model.updateRalriMexSettings() }
    )
}
