/*
 * Builds a Settings object from the current UI state. It maps the selected sort option to a gender
 * and copies the length flags and surname visibility, then sends it to the repository.
 */
package app.ralrimex

import app.ralrimex.state.RalriMexSettingsState.SettingsSortOption
import app.result.Settings
import app.result.SettingsState
import nl24.baby.android.ui.view.ralrimex.RalriMexSettingsViewModel

/**
 * Sends the current UI state. A blank surname is sent as null.
 */
suspend fun RalriMexSettingsViewModel.updateRalriMexSettingsResult(): SettingsState =
    ralriMexRepository.updateRalriMexSettings(
        Settings(
            gender = when (uiState.value.selectedGender) {
                // Each sort option maps to exactly one gender; Both is sent as Unisex.
                SettingsSortOption.Boy -> Settings.Gender.Boys
                SettingsSortOption.Girl -> Settings.Gender.Girls
                SettingsSortOption.Both -> Settings.Gender.Unisex
            },
            nameLengthLong = uiState.value.nameLengthLong,
            nameLengthMedium = uiState.value.nameLengthMedium,
            nameLengthShort = uiState.value.nameLengthShort,
            surname = uiState.value.surname.takeUnless { it.isBlank() },
            surnameVisible = uiState.value.surnameVisible
        )
    )
