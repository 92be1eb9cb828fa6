/*
 * Models acceptance as Dismissed, or Accepted with an InvitationStatus.
 */
package app.invite

import invitation.InvitationData.InvitationStatus

sealed class AcceptState {
    object Dismissed : AcceptState()
    data class Accepted(val status: InvitationStatus) : AcceptState()
}
