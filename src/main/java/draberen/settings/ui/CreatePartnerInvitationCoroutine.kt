/*
 * Requests a partner invitation link on the background context and clears the loading flag on any
 * result. Only on InvitationSuccess does it store the returned invitation code in state as
 * inviteUrl.
 */
package draberen.settings.ui

import app.partner.result.InvitationResult
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import nl24.baby.android.ui.view.babycards.DrabeRenSettingsViewModel

/**
 * Коллективное управление детской картой запрос инвайта
 */
suspend fun CreatePartnerInvitationCoroutine(viewModel: DrabeRenSettingsViewModel) {
    viewModel.startLoading()
    val result = withContext(viewModel.background) {
        PartnerInvitationFetchCoroutine(viewModel)
    }
    viewModel.mutableState.update { it.copy(isLoading = false) }
    if (result is InvitationResult.InvitationSuccess) {
        viewModel.mutableState.update {
            it.copy(inviteUrl = result.invitationCode)
        }
    }
}
