/*
 * Shows the birth-card onboarding and connects its view model to OnboardingView. On first
 * composition it starts a partner-details load when a partner id exists, and replaces the UI state
 * with three onboarding pages. Later state changes drive side effects: a non-blank invitation link
 * opens the system share sheet, and a true hasUserSeenOnboarding navigates on to the filter.
 * Button callbacks create the settings, invite the partner or clear the settings error flag.
 */
package app.ixmetix

import android.content.Intent
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsEvent
import app.analytics.TrackingLocal
import app.mainview.OnboardingView
import app.onboarding.OnboardingState
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import nl24.baby.android.R
import nl24.baby.android.activity.main.fragment.tools.NavigateToBabyCardsFilter
import nl24.baby.android.activity.main.fragment.tools.NavigateUpFromBabyCards
import nl24.baby.android.ui.view.ixmetix.IxmeTixOnboardingViewModel

@Composable
fun IxmeTixOnboardingScreen(
    model: IxmeTixOnboardingViewModel = hiltViewModel(),
    navigateToBabyCardsFilter: NavigateToBabyCardsFilter,
    navigateUp: NavigateUpFromBabyCards,
) {
    // With the by delegate, every read of state below subscribes this composable, so each new
    // state value recomposes it; collection pauses while the lifecycle is below STARTED.
    val state by model.uiState.collectAsStateWithLifecycle()

    // The Unit key runs this block once each time the screen enters composition, not on
    // recomposition.
    LaunchedEffect(Unit) {
        val partnerId = model.currentUser.partnerId

        if (partnerId != null) {
            // Launching in viewModelScope rather than the effect's own coroutine lets the load
            // finish even if the screen leaves composition.
            model.viewModelScope.launch {
                model.partnershipRepository.loadPartnerDetails(partnerId)
            }
        }

        // Replaces the whole state with the onboarding pages (drawable, title, description).
        val onboardingState = OnboardingState(
            onboardingPages = listOf(
                OnboardingState.OnboardingPage(R.drawable.ixmetix_onboarding_swipe, R.string.ixmetix_onboarding_swipe_title, R.string.ixmetix_onboarding_swipe_text),
                OnboardingState.OnboardingPage(R.drawable.ixmetix_onboarding_partner, R.string.ixmetix_onboarding_partner_title, R.string.ixmetix_onboarding_partner_text),
                OnboardingState.OnboardingPage(R.drawable.ixmetix_onboarding_match, R.string.ixmetix_onboarding_match_title, R.string.ixmetix_onboarding_match_text),
            ),
        )
        // Only onboardingPages is passed, so every other state field, such as isLoading or an
        // invitation link, returns to its OnboardingState default.
        model.mutableUiState.update { onboardingState }
    }

    // Handle Share Partner Link
    val context = LocalContext.current
    // Keyed on the link, so the chooser opens once per new link value; setting the same link again
    // does not reopen it.
    LaunchedEffect(state.partnerInvitationLink) {
        state.partnerInvitationLink?.let { link ->
            if (link.isNotBlank()) {
                val completeMessage =
                    context.getString(R.string.ixmetix_partner_invite_message, link)
                val shareIntent = Intent().apply {
                    action = Intent.ACTION_SEND
                    putExtra(Intent.EXTRA_TEXT, completeMessage)
                    type = "text/plain"
                }
                context.startActivity(Intent.createChooser(shareIntent, null))
            }
        }
    }

    // Navigate when onboarding is completed
    LaunchedEffect(state.hasUserSeenOnboarding) {
        // Also fires again if the screen re-enters composition while the flag is still true.
        if (state.hasUserSeenOnboarding) navigateToBabyCardsFilter()
    }

    val tracking = TrackingLocal.trackingLocal.current

    // onProceed leads to createBirthCardSettings, whose success sets hasUserSeenOnboarding and so
    // triggers the navigation effect above.
    OnboardingView(
        modifier = Modifier.fillMaxSize(),
        textRes = R.string.create_baby_cards_feature_message,
        screenState = state,
        onProceed = {
            model.createBirthCardSettings()
        },
        onInvitePartner = {
            tracking.track(AnalyticsEvent.BabyCardsPartnerInvite)
            model.viewModelScope.launch { model.inviteBirthCardPartner() }
        },
        onErrorDismiss = {
            model.mutableUiState.update { it.copy(settingsCreationError = false) }
        },
        onClose = navigateUp,
    )
}
