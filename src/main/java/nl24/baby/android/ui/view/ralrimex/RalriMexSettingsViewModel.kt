/*
 * Holds the name-settings screen. A state flow carries the filter fields (gender, name lengths and
 * surname), a loading flag and two confirm-dialog flags. A shared flow carries settings events.
 * The update methods each change one field, straight from the view. The partner-removal and reset
 * actions first open a confirm dialog. Only the confirm handlers close that dialog and then launch
 * an effect, given this ViewModel, in viewModelScope. handleEvent and showLoading are internal
 * hooks that set the loading flag and apply a settings result.
 */
package nl24.baby.android.ui.view.ralrimex

import kotlinx.coroutines.CoroutineDispatcher
import app.analytics.Tracking
import app.ralrimex.RalriMexRepository
import app.ralrimex.state.RalriMexSettingsState
import app.ralrimex.state.RalriMexSettingsState.SettingsSortOption
import app.ads2.LocaleSettings
import app.partner.data.PartnershipRepository
import app.result.Settings
import app.result.SettingsState
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import app.ralrimex.ConfirmPartnerRemoveEffect
import app.ralrimex.ConfirmResetSwipeEffect
import app.ralrimex.CreatePartnerInvitationEffect
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class RalriMexSettingsViewModel(
    internal val me: LocaleSettings,
    internal val ralriMexRepository: RalriMexRepository,
    internal val partnershipRepository: PartnershipRepository,
    internal val background: CoroutineDispatcher,
    internal val tracking: Tracking
) : ViewModel() {
    /**
     * Only the display name is taken from the locale settings, and every other field starts at its
     * default.
     */
    internal val state = MutableStateFlow(
        app.ralrimex.state.RalriMexSettingsState(
            name = me.label
        )
    )
    val uiState: StateFlow<app.ralrimex.state.RalriMexSettingsState> = state.asStateFlow()
    /**
     * It has no replay, so events sent before the screen collects are dropped.
     */
    internal val events = MutableSharedFlow<SettingsState>()
    val eventFlow = events.asSharedFlow()

    /**
     * Loading is cleared before the branch runs, so every outcome ends the spinner, including
     * Error. Error changes nothing else.
     */
    internal fun handleEvent(event: SettingsState) {
        state.update {
            it.copy(
                isLoading = false
            )
        }
        when(event) {
            is SettingsState.Updated -> {
                // Updated also marks fieldsChanged. Example: after showLoading, an Updated event
                // leaves isLoading false and fieldsChanged true.
                state.update {
                    it.copy(
                        isLoading = false,
                        fieldsChanged = true
                    )
                }
            }
            is SettingsState.Success -> {
                // Success replaces every filter field with the loaded settings, and a null
                // surname becomes an empty string.
                val settings = event.settings
                state.update {
                    it.copy(
                        selectedGender = when(settings.gender) {
                            Settings.Gender.Boys -> SettingsSortOption.Boy
                            Settings.Gender.Girls -> SettingsSortOption.Girl
                            Settings.Gender.Unisex -> SettingsSortOption.Both
                        },
                        nameLengthLong = settings.nameLengthLong,
                        nameLengthMedium = settings.nameLengthMedium,
                        nameLengthShort = settings.nameLengthShort,
                        surnameVisible = settings.surnameVisible,
                        surname = settings.surname ?: ""
                    )
                }
            }
            is SettingsState.Error -> {
            }
        }
    }

    /**
     * handleEvent is the only shown code that sets this flag back to false.
     */
    internal fun showLoading() {
        state.update {
            it.copy(
                isLoading = true
            )
        }
    }

    // The settings screen's handlers (RalriMexSettingsScreen hands them to RalriMexSettingsView).
    fun updateGender(index: Int) = state.update { it.copy(selectedGender = SettingsSortOption.entries[index]) }
    /**
     * These setters change only the state and save nothing themselves.
     */
    fun updateNameLengthShort(show: Boolean) = state.update { it.copy(nameLengthShort = show) }
    fun updateNameLengthMedium(show: Boolean) = state.update { it.copy(nameLengthMedium = show) }
    fun updateNameLengthLong(show: Boolean) = state.update { it.copy(nameLengthLong = show) }
    fun updateSurnameVisible(visible: Boolean) = state.update { it.copy(surnameVisible = visible) }
    fun updateSurname(surname: String) = state.update { it.copy(surname = surname) }
    /**
     * The effect runs in a coroutine tied to viewModelScope, so it is cancelled if the ViewModel
     * is cleared.
     */
    fun createPartnerInvitation() { viewModelScope.launch { CreatePartnerInvitationEffect(this@RalriMexSettingsViewModel) } }
    /**
     * This only opens the confirm dialog, and removal waits for confirmPartnerRemove.
     */
    fun removePartner() = state.update { it.copy(showConfirmDialog = true) }
    fun cancelPartnerRemove() = state.update { it.copy(showConfirmDialog = false) }
    /**
     * The dialog closes before the effect launches, so it is already gone while the removal runs.
     */
    fun confirmPartnerRemove() { cancelPartnerRemove(); viewModelScope.launch { ConfirmPartnerRemoveEffect(this@RalriMexSettingsViewModel) } }
    fun resetSwipe() = state.update { it.copy(showResetDialog = true) }
    fun cancelResetSwipe() = state.update { it.copy(showResetDialog = false) }
    /**
     * In the same way, the reset dialog closes first and the reset effect then runs in
     * viewModelScope.
     */
    fun confirmResetSwipe() { cancelResetSwipe(); viewModelScope.launch { ConfirmResetSwipeEffect(this@RalriMexSettingsViewModel) } }
}
