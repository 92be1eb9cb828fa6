/*
 * Compose screen for this onboarding step. It observes the view model's UI state and runs side
 * effects when the invitation link or the seen flag changes. Proceeding creates settings on the
 * background context with isLoading set around the call. Success records completion in shared
 * preferences and sets hasUserSeenOnboarding; failure raises settingsCreationError until the
 * dialog is dismissed.
 */
package app.ralrimex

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
import app.result.CreateResult
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import nl24.baby.android.R
import nl24.baby.android.activity.main.fragment.tools.RalriMexNavigateAction
import nl24.baby.android.activity.main.fragment.tools.NavigateUpAction2
import nl24.baby.android.ui.view.ralrimex.RalriMexOnboardingViewModel

@Composable
fun RalriMexOnboardingScreen(
    viewModel: RalriMexOnboardingViewModel = hiltViewModel(),
    navigateAction: RalriMexNavigateAction,
    navigateUpAction: NavigateUpAction2,
) {
    val state by viewModel.uiState.collectAsStateWithLifecycle()
    // Keyed on Unit, so initialization runs once when the screen enters composition and not on
    // each recomposition.
    LaunchedEffect(Unit, { viewModel.initOnboardingState() })

    val context = LocalContext.current
    // Sharing runs again whenever partnerInvitationLink changes, including its first value on
    // entry.
    LaunchedEffect(state.partnerInvitationLink, { state.shareRalriMex(context = context) })
    // Navigation fires only when the flag is exactly true; null or false keep the screen in place.
    LaunchedEffect(
        state.hasUserSeenOnboarding,
        { if (state.hasUserSeenOnboarding == true) navigateAction.onboardingNavigatesDown() }
    )

    val trackingLocal = TrackingLocal.current
    OnboardingView(
        modifier = Modifier.fillMaxSize(),
        textRes = R.string.ralriMexOnboardingDescription,
        screenState = state,
        onProceed = {
            viewModel.viewModelScope.launch {
                // Loading is set before switching threads so the UI shows progress while
                // createSettings runs.
                viewModel.state.update { it.copy(isLoading = true) }
                val result = withContext(viewModel.background) {
                    viewModel.ralriMexRepository.createSettings()
                }
                viewModel.state.update { it.copy(isLoading = false) }
                when (result) {
                    is CreateResult.Created -> {
                        // Remember per user that the onboarding has been completed
                        val userId = viewModel.me.tag ?: ""
                        val editor = viewModel.preferences!!.sharedPreferences.edit()
                        // The key carries the user's tag as a suffix, so each user gets a separate
                        // flag.
                        editor.putBoolean("ralriMexOnboardingSeen_" + userId, true)
                        // apply writes asynchronously, so the state update below does not wait on
                        // disk.
                        editor.apply()
                        // Setting this flag triggers the LaunchedEffect above that navigates down.
                        viewModel.state.update { it.copy(hasUserSeenOnboarding = true) }
                    }

                    is CreateResult.Error -> viewModel.state.update {
                        // Only the error flag changes here; onErrorDismiss clears it again.
                        it.copy(
                            settingsCreationError = true
                        )
                    }
                }
            }
        },
        onInvitePartner = {
            trackingLocal.track(AnalyticsEvent.RalriMexPartnerInvite)
            viewModel.viewModelScope.launch { viewModel.sendInvitation() }
        },
        onErrorDismiss = { viewModel.state.update { it.copy(settingsCreationError = false) } },
        onClose = navigateUpAction,
    )
}
