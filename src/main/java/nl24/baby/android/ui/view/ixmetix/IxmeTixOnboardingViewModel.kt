package nl24.baby.android.ui.view.ixmetix

import app.ads2.LocaleSettings
import app.ixmetix.BirthCardSettingsStore
import app.ixmetix.IxmeTixRepository
import app.onboarding.OnboardingState
import app.partner.data.PartnershipRepository
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * ViewModel для экрана онбординга карточек рождения.
 */
class IxmeTixOnboardingViewModel(
    private val me: LocaleSettings,
    private val partnershipRepository: PartnershipRepository,
    private val ixmeTixRepository: IxmeTixRepository,
    private val appPreferences: BirthCardSettingsStore,
    private val background: CoroutineDispatcher
) : ViewModel() {

    /**
     * Starts from a default OnboardingState; only the read-only uiState view is exposed, so every
     * change goes through this class.
     */
    private val _uiState = MutableStateFlow(OnboardingState())
    /**
     * Collectors always get the latest state on subscription.
     */
    val uiState: StateFlow<OnboardingState> = _uiState.asStateFlow()

}
