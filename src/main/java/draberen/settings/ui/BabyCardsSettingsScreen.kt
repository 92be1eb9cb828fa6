/*
 * Binds the baby-card settings view model to the settings view, loading the model once on entry
 * and passing every user action straight to a model method. Three effects react to the model. A
 * save restarts the subscription job on the shared IxmeTix view model and closes the screen. Each
 * model event reloads the partnership and invalidates the likes, super likes and matches sources.
 * A non-blank invite URL opens a share chooser.
 */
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
import nl24.baby.android.ui.view.babycards.DrabeRenSettingsViewModel
import app.ixmetix.StartSubscriptionCoroutine
import androidx.compose.ui.Modifier

@Composable
fun BabyCardsSettingsScreen (
    model: DrabeRenSettingsViewModel = hiltViewModel(),
    ixmeTixViewModel: IxmeTixViewModel,
    closeScreen: IxmeTixBackAction
)
{
    val context = LocalContext.current
    val state by model.state.collectAsStateWithLifecycle()

    // Keyed on Unit, so load runs once each time the screen enters composition, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        model.load()
    }

    // Once the settings are saved, restart the subscription job and leave the screen
    LaunchedEffect(state.isSaved) {
        if (state.isSaved) {
            // Cancelling first keeps only one subscription coroutine alive in loadJob.
            ixmeTixViewModel.loadJob?.cancel()
            ixmeTixViewModel.loadJob = null
            // The job runs on the IxmeTix view model's own scope and background context, so it
            // keeps running after closeScreen removes this screen.
            ixmeTixViewModel.loadJob =
                ixmeTixViewModel.viewModelScope.launch(ixmeTixViewModel.background, block = StartSubscriptionCoroutine(ixmeTixViewModel))
            closeScreen()
        }
    }

    LaunchedEffect(Unit) {
        // The emitted value is ignored: every event triggers the same refresh, and the safe calls
        // skip any source that is null.
        model.eventFlow.collect() {
            ixmeTixViewModel.loadPartnership()
            ixmeTixViewModel.likesSource?.invalidate()
            ixmeTixViewModel.superLikesSource?.invalidate()
            ixmeTixViewModel.matchesSource?.invalidate()
        }
    }

    // Keyed on the URL, so the chooser opens again only when the URL changes; a null or blank URL
    // does nothing.
    LaunchedEffect(state.inviteUrl) {
        state.inviteUrl?.takeIf { !it.isBlank() }?.let {
            val shareText = context.getString(R.string.share_baby_card_text, it)
            val shareIntent = Intent().apply {
                action = Intent.ACTION_SEND
                putExtra(Intent.EXTRA_TEXT, shareText)
                type = "text/plain"
            }
            context.startActivity(Intent.createChooser(shareIntent, null))
        }
    }

    // Navigating up calls closeScreen directly, so it bypasses the save-and-restart path above.
    BabyCardsSettingsView(
        modifier = Modifier,
        screenState = state,
        onNavigateUp = closeScreen,
        onGenderUpdated = model::updateGender,
        onNameOnCardChanged = model::updateName,
        onBrotherSisterChanged = model::updateBrotherSister,
        onMultipleBirthsChanged = model::updateMultipleBirths,
        onInvitePartner = model::createPartnerInvitation,
        onRemovePartner = model::removePartner,
        onConfirmPartnerRemoval = model::confirmPartnerRemove,
        onCancelPartnerRemoval = model::cancelPartnerRemove,
        onResetSwipeClick = model::resetSwipe,
        onConfirmResetSwipeClick = model::confirmResetSwipe,
        onCancelResetSwipeClick = model::cancelResetSwipe,
        onUpdateSettings = model::updateDrabeRenSettings)
}
