package nl24.baby.android.ui.view.ralrimex

import kotlinx.coroutines.CoroutineDispatcher
import app.ads2.LocaleSettings
import app.ralrimex.RalriMexPreferences
import app.ralrimex.RalriMexRepository
import app.onboarding.OnboardingState
import app.partner.data.PartnershipRepository
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

class RalriMexOnboardingViewModel(
    private val me: LocaleSettings,
    private val partnershipRepository: PartnershipRepository,
    private val ralriMexRepository: RalriMexRepository,
    private val preferences: RalriMexPreferences?,
    private val background: CoroutineDispatcher
) : ViewModel() {
    /**
     * Starts from a default OnboardingState. uiState is the read-only view of it, so only this
     * ViewModel can change it.
     */
    private val state: MutableStateFlow<OnboardingState> = MutableStateFlow(
        OnboardingState()
    )
    val uiState = state.asStateFlow()
}
