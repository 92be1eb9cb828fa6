package nl24.baby.android.ui.view.babycards

import androidx.lifecycle.ViewModel
import app.analytics.Tracking
import app.ads2.LocaleSettings
import app.ixmetix.IxmeTixRepository
import app.ixmetix.state.DrabeRenSettingsUiState
import app.partner.data.PartnershipRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import cardsettings.BabyCardSettings
import cardsettings.BabyCardSettingsEvent
import T5.A_2

@HiltViewModel
class DrabeRenSettingsViewModel @Inject constructor(
    internal val me: LocaleSettings,
    internal val ixmeTixRepository: IxmeTixRepository,
    internal val partnershipRepository: PartnershipRepository,
    internal val background: A_2,
    internal val tracking: Tracking,
) : ViewModel() {

    /**
     * The label is read once at construction and is not refreshed later.
     */
    internal val mutableState = MutableStateFlow(DrabeRenSettingsUiState(label = me.label))
    val state = mutableState.asStateFlow()

    /**
     * There is no replay or buffer, so emit suspends until collectors take the event, and events
     * sent while nobody collects are lost.
     */
    internal val events = MutableSharedFlow<BabyCardSettingsEvent>()
    val eventFlow = events.asSharedFlow()

    internal fun startLoading() {
        mutableState.update { it.copy(isLoading = true) }
    }

    internal fun handleEvent(event: BabyCardSettingsEvent) {
        // Every event, including Failed, clears the loading flag first.
        mutableState.update { it.copy(isLoading = false) }
        when(event) {
            is BabyCardSettingsEvent.Failed -> {
            }
            is BabyCardSettingsEvent.Loaded -> {
                mutableState.update {
                    val drabeRenSettings = event.settings
                    // Undecided maps to Both, and a new GenderSettings value must be mapped here
                    // before this compiles.
                    val gender = when (drabeRenSettings.gender) {
                        BabyCardSettings.GenderSettings.Boy -> DrabeRenSettingsUiState.Gender.Boy
                        BabyCardSettings.GenderSettings.Girl -> DrabeRenSettingsUiState.Gender.Girl
                        BabyCardSettings.GenderSettings.Undecided -> DrabeRenSettingsUiState.Gender.Both
                    }
                    // Only these four fields come from the settings, and the label and flags keep
                    // their current values.
                    it.copy(
                        gender =  gender,
                        birthDate = drabeRenSettings.birthDate,
                        birthTime = drabeRenSettings.birthTime,
                        firstName = drabeRenSettings.firstName,
                    )
                }
            }
            is BabyCardSettingsEvent.Saved -> {
                mutableState.update {
                    it.copy(
                        isLoading = false,
                        isSaved = true,
                    )
                }
            }
        }
    }
}
