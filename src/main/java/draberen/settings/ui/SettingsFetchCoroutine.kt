package draberen.settings.ui

import nl24.baby.android.ui.view.babycards.DrabeRenSettingsViewModel

/**
 * The result is passed unchanged to handleEvent by FetchDrabeRenSettingsCoroutine.
 */
suspend fun SettingsFetchCoroutine(viewModel: DrabeRenSettingsViewModel) =
    viewModel.ixmeTixRepository.loadSettings()
