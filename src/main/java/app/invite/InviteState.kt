/*
 * Invitation state is Unset, an Invite holding InvitationData, or a StatusError holding an
 * InvitationStatus.
 */
package app.invite

import invitation.InvitationData
import invitation.InvitationData.InvitationStatus

sealed class InviteState {
  object Unset : InviteState()
  data class Invite(val data: InvitationData) : InviteState()
  data class StatusError(val status: InvitationStatus) : InviteState()
}
