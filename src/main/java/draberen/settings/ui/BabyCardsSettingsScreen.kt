package draberen.settings.ui

import android.content.Intent
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewModelScope
import ixmetix.BabyCardsSettingsView
import kotlinx.coroutines.launch
import nl24.baby.android.R
import nl24.baby.android.activity.main.fragment.tools.IxmeTixBackAction
import nl24.baby.android.ui.view.ixmetix.IxmeTixViewModel

@Composable
fun BabyCardsSettingsScreen (
    model: DrabeRenSettingsViewModel = hiltViewModel(),
    ixmeTixViewModel: IxmeTixViewModel,
    closeScreen: IxmeTixBackAction
)
{
    val context = LocalContext.current
    val state by model.state.collectAsStateWithLifecycle()

    // The Unit key runs load once each time the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        model.load()
    }

    // Once the settings are saved, restart the subscription job and leave the screen
    LaunchedEffect(state.saved) {
        // This effect reruns on every change of saved, including the initial false. Only true
        // acts.
        if (state.saved) {
            ixmeTixViewModel.subscriptionJob?.cancel()
            ixmeTixViewModel.subscriptionJob = null
            // This is launched in the other view model's scope so it outlives this screen after
            // closeScreen. Cancelling first leaves only one load running.
            ixmeTixViewModel.subscriptionJob =
                ixmeTixViewModel.viewModelScope.launch(ixmeTixViewModel.dispatcher) {
                    ixmeTixViewModel.loadSubscription()
                }
            closeScreen()
        }
    }

    LaunchedEffect(Unit) {
        // This collects until the screen leaves composition. Each event refreshes and invalidates
        // whichever of the three paging sources are non-null.
        model.eventSource.eventFlow.collect() {
            ixmeTixViewModel.refresh()
            ixmeTixViewModel.firstPagingSource?.invalidate()
            ixmeTixViewModel.secondPagingSource?.invalidate()
            ixmeTixViewModel.thirdPagingSource?.invalidate()
        }
    }

    // Keyed on the URL, so the chooser opens once per distinct value. A null or blank URL opens
    // nothing.
    LaunchedEffect(state.shareUrl) {
        state.shareUrl?.takeIf { !it.isBlank() }?.let {
            val shareText = context.getString(R.string.share_baby_card_text, it)
            val shareIntent = Intent().apply {
                action = Intent.ACTION_SEND
                putExtra(Intent.EXTRA_TEXT, shareText)
                type = "text/plain"
            }
            context.startActivity(Intent.createChooser(shareIntent, null))
        }
    }

    BabyCardsSettingsView(
        modifier = null,
        state = state,
        closeScreen = closeScreen,
        updateGender = model::updateGender,
        updateName = model::updateName,
        updateSisterBrother = model::updateBrotherSister,
        updateMultiplePregnancies = model::updateMultipleBirths,
        createPartnership = model::createPartnerInvitation,
        deletePartnership = model::removePartner,
        confirmDeletePartnership = model::confirmPartnerRemove,
        cancelDeletePartnership = model::cancelPartnerRemove,
        resetSwipes = model::resetSwipe,
        confirmSwipeReset = model::confirmResetSwipe,
        cancelSwipeReset = model::cancelResetSwipe,
        updateSettings = model::updateDrabeRenSettings)
}
