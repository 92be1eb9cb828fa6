package draberen.settings.ui

import nl24.baby.android.ui.view.babycards.DrabeRenSettingsViewModel

/**
* Коллективное управление детской картой: перезагрузка карт
*/
suspend fun ConfirmResetSwipeCoroutine(viewModel: DrabeRenSettingsViewModel) {
    // Only reloads cards; loading and mutableState are left untouched.
    viewModel.ixmeTixRepository.resetDislikes()
}
