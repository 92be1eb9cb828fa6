/*
 * Holds the state of the card settings screen in one state flow. Field edits update that flow at
 * once, while loading, saving, partner invitation, partner removal and swipe reset are launched in
 * viewModelScope. Saving builds a BirthCardDraft from the current state, calls the repository on
 * the injected background dispatcher and feeds the result to handleEvent. handleEvent clears the
 * loading flag and maps settings back into UI values. Partner removal and swipe reset each set a
 * request flag first, and a cancel call clears it.
 */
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
import app.settings.BirthCardDraft
import app.settings.DrabeRenSettings
import androidx.lifecycle.viewModelScope
import draberen.settings.ui.ConfirmPartnerRemoveCoroutine
import draberen.settings.ui.ConfirmResetSwipeCoroutine
import draberen.settings.ui.CreatePartnerInvitationCoroutine
import draberen.settings.ui.FetchDrabeRenSettingsCoroutine
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineDispatcher

@HiltViewModel
class DrabeRenSettingsViewModel @Inject constructor(
    internal val me: LocaleSettings,
    internal val ixmeTixRepository: IxmeTixRepository,
    internal val partnershipRepository: PartnershipRepository,
    internal val background: CoroutineDispatcher,
    internal val tracking: Tracking,
) : ViewModel() {

    /**
     * The label comes from the injected LocaleSettings, and every other field keeps the
     * DrabeRenSettingsUiState defaults until loaded settings arrive.
     */
    internal val mutableState = MutableStateFlow(DrabeRenSettingsUiState(label = me.label))
    val state = mutableState.asStateFlow()

    /**
     * A default MutableSharedFlow has no replay or buffer, so emit suspends until collectors take
     * the value, and a late subscriber misses earlier signals.
     */
    internal val events = MutableSharedFlow<Unit>()
    val eventFlow = events.asSharedFlow()

    internal fun startLoading() {
        mutableState.update { it.copy(isLoading = true) }
    }

    /**
     * isLoading is cleared first for every result, including Error, which changes nothing else.
     */
    internal fun handleEvent(event: DrabeRenSettings) {
        mutableState.update { it.copy(isLoading = false) }
        when(event) {
            is DrabeRenSettings.Error -> {
            }
            is DrabeRenSettings.Loaded -> {
                mutableState.update {
                    val drabeRenSettings = event.settings
                    // This is an exhaustive mapping from the draft's gender to the UI value; for
                    // example, BoysAndGirls becomes Both. updateDrabeRenSettings holds the reverse
                    // mapping, so a new gender must be added to both.
                    val gender = when (drabeRenSettings.gender) {
                        BirthCardDraft.Gender.Boys -> DrabeRenSettingsUiState.Gender.Boy
                        BirthCardDraft.Gender.Girls -> DrabeRenSettingsUiState.Gender.Girl
                        BirthCardDraft.Gender.BoysAndGirls -> DrabeRenSettingsUiState.Gender.Both
                    }
                    it.copy(
                        gender =  gender,
                        nameOnCard = drabeRenSettings.nameOnCard,
                        showCardsForMultiples = drabeRenSettings.showCardsForMultiples,
                        showSiblingCards = drabeRenSettings.showSiblingCards,
                    )
                }
            }
            is DrabeRenSettings.Saved -> {
                // isSaved is set so the screen can react after a successful save.
                mutableState.update {
                    it.copy(
                        isLoading = false,
                        isSaved = true,
                    )
                }
            }
        }
    }

    // The card settings screen's handlers (BabyCardsSettingsScreen hands them to BabyCardsSettingsView).
    fun load() { viewModelScope.launch { FetchDrabeRenSettingsCoroutine(this@DrabeRenSettingsViewModel) } }
    /**
     * index is read as a position in Gender.entries, so the UI options must follow the enum's
     * order, and an out-of-range index throws IndexOutOfBoundsException.
     */
    fun updateGender(index: Int) = mutableState.update { it.copy(gender = DrabeRenSettingsUiState.Gender.entries[index]) }
    fun updateName(name: String) = mutableState.update { it.copy(nameOnCard = name) }
    fun updateBrotherSister(show: Boolean) = mutableState.update { it.copy(showSiblingCards = show) }
    fun updateMultipleBirths(show: Boolean) = mutableState.update { it.copy(showCardsForMultiples = show) }
    fun createPartnerInvitation() { viewModelScope.launch { CreatePartnerInvitationCoroutine(this@DrabeRenSettingsViewModel) } }
    fun removePartner() = mutableState.update { it.copy(partnerRemove = true) }
    fun cancelPartnerRemove() = mutableState.update { it.copy(partnerRemove = false) }
    fun confirmPartnerRemove() { viewModelScope.launch { ConfirmPartnerRemoveCoroutine(this@DrabeRenSettingsViewModel) } }
    fun resetSwipe() = mutableState.update { it.copy(resetSwipe = true) }
    fun cancelResetSwipe() = mutableState.update { it.copy(resetSwipe = false) }
    /**
     * The confirmation flag is cleared synchronously before the launch, so the dialog closes while
     * the reset is still running.
     */
    fun confirmResetSwipe() { cancelResetSwipe(); viewModelScope.launch { ConfirmResetSwipeCoroutine(this@DrabeRenSettingsViewModel) } }
    fun updateDrabeRenSettings() {
        viewModelScope.launch {
            startLoading()
            val gender = when (state.value.gender) {
                DrabeRenSettingsUiState.Gender.Boy -> BirthCardDraft.Gender.Boys
                DrabeRenSettingsUiState.Gender.Girl -> BirthCardDraft.Gender.Girls
                DrabeRenSettingsUiState.Gender.Both -> BirthCardDraft.Gender.BoysAndGirls
            }
            // The arguments are positional (gender, name, multiples flag, sibling flag) and must
            // follow BirthCardDraft's parameter order.
            val draft = BirthCardDraft(gender, state.value.nameOnCard, state.value.showCardsForMultiples, state.value.showSiblingCards)
            // Only the repository call runs on the background dispatcher. handleEvent then runs
            // back on viewModelScope's main dispatcher, so the state updates happen there.
            handleEvent(withContext(background) { ixmeTixRepository.saveSettings(draft) })
        }
    }
}
