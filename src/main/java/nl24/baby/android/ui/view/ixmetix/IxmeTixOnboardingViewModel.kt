package nl24.baby.android.ui.view.ixmetix

import app.ads2.LocaleSettings
import app.ixmetix.BirthCardSettingsStore
import app.ixmetix.IxmeTixRepository
import app.onboarding.OnboardingState
import app.partner.data.PartnershipRepository
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ixmetix.OnboardingPartnerInvitation
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * ViewModel для экрана онбординга карточек рождения.
 */
class IxmeTixOnboardingViewModel(
    internal val currentUser: LocaleSettings,
    internal val partnershipRepository: PartnershipRepository,
    internal val ixmeTixRepository: IxmeTixRepository,
    internal val appPreferences: BirthCardSettingsStore,
    internal val backgroundDispatcher: CoroutineDispatcher
) : ViewModel() {

    /**
     * Starts from a default OnboardingState; the onboarding coroutines (app.ixmetix) update it.
     */
    internal val mutableUiState = MutableStateFlow(OnboardingState())
    /**
     * Collectors always get the latest state on subscription.
     */
    val uiState: MutableStateFlow<OnboardingState> = mutableUiState

    /** Creates a partner invitation link (a partner-invite link was opened) and shows it. */
    fun createInvitation() {
        viewModelScope.launch { OnboardingPartnerInvitation(this@IxmeTixOnboardingViewModel)() }
    }

    suspend fun inviteBirthCardPartner() = OnboardingPartnerInvitation(this)()

}
