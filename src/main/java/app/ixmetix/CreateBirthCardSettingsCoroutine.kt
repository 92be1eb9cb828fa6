package app.ixmetix

import androidx.core.content.edit
import androidx.lifecycle.viewModelScope
import app.ixmetix.result.CreateState
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import nl24.baby.android.ui.view.ixmetix.IxmeTixOnboardingViewModel

fun IxmeTixOnboardingViewModel.createBirthCardSettings() {
    viewModelScope.launch {
        // Loading is cleared before branching, so both Created and Error end with loading off.
        mutableUiState.update { it.copy(isLoading = true) }
        val createState = withContext(backgroundDispatcher) {
            ixmeTixRepository.createSettings()
        }
        mutableUiState.update { it.copy(isLoading = false) }
        when (createState) {
            is CreateState.Created -> {
                // Mark that the user has seen the onboarding.
                appPreferences.preferences.edit {
                    // The flag is stored per user (the tag IxmeTixViewModel reads it under), so
                    // another user sees onboarding again.
                    putBoolean("ixmeTixOnboardingSeen_${currentUser.tag.orEmpty()}", true)
                }
                // Setting this flag makes the screen navigate to the filter.
                mutableUiState.update {
                    it.copy(hasUserSeenOnboarding = true)
                }
            }

            is CreateState.Error -> {
                mutableUiState.update { it.copy(settingsCreationError = true) }
            }
        }
    }
}
