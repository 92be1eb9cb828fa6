package app.friends.invite

import app.invite.AcceptState
import app.invite.InviteState
import app.invite.ShareAction

/**
 * Load and accept take the received link; create returns the link to share.
 */
interface FriendshipLinkRepository {
    suspend fun createInvitationLink(): ShareAction
    suspend fun loadInvitation(link: String): InviteState
    suspend fun acceptInvitation(link: String): AcceptState
}
