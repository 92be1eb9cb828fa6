/*
 * An effect that shows loading, asks for a partner invitation link in the background context,
 * clears loading, and on success stores the invitation code as invitationLink.
 */
package app.ralrimex

import app.partner.result.InvitationResult
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.withContext
import nl24.baby.android.ui.view.ralrimex.RalriMexSettingsViewModel

suspend fun CreatePartnerInvitationEffect(model: RalriMexSettingsViewModel) {
    model.showLoading()

    val invitation = withContext(model.background) {
        model.partnershipRepository.createPartnerInvitationLink()
    }

    // Loading is cleared before the result is checked, so it ends for success and failure alike.
    model.state.update {
        it.copy(isLoading = false)
    }

    if (invitation is InvitationResult.InvitationFailure) {
        // currently no feedback
    } else if (invitation is InvitationResult.InvitationSuccess) {
        model.state.update {
            it.copy(invitationLink = invitation.invitationCode)
        }
    }
}
