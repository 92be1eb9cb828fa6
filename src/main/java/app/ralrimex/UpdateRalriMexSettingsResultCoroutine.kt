package app.ralrimex

import app.ralrimex.state.Gender
import app.result.SettingsRequest
import app.result.SettingsState
import nl24.baby.android.ui.view.ralrimex.RalriMexSettingsViewModel

/**
 * Sends the current UI state. A blank partner name is sent as null.
 */
suspend fun RalriMexSettingsViewModel.updateRalriMexSettingsResult(): SettingsState =
    ralriMexRepository.updateRalriMexSettings(
        SettingsRequest(
            gender = when (uiState.value.gender) {
                // Each UI gender maps to a request gender one to one.
                Gender.Boy -> SettingsRequest.BabyGender.Boys
                Gender.Girl -> SettingsRequest.BabyGender.Girls
                Gender.Unisex -> SettingsRequest.BabyGender.Unisex
            },
            startsWith = uiState.value.startsWith,
            includingNames = uiState.value.includingNames,
            isPregnant = uiState.value.isPregnant,
            partnerName = uiState.value.partnerName.takeUnless { it.isBlank() },
            firstNames = uiState.value.firstNames
        )
    )
