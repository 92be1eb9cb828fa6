/*
 * Loads the settings from ralriMexRepository and returns its SettingsState unchanged.
 */
package app.ralrimex

import app.result.SettingsState
import nl24.baby.android.ui.view.ralrimex.RalriMexSettingsViewModel

suspend fun RalriMexSettingsViewModel.fetchDrabeRenSettingsResult(): SettingsState =
    ralriMexRepository.loadSettings()
