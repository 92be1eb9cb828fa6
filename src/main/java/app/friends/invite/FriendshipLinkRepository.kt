package app.friends.invite

import app.invite.ShareAction

/**
 * Accept and decline take the received link; create returns the link to share.
 */
interface FriendshipLinkRepository {
    suspend fun createInvitationLink(): ShareAction
    suspend fun acceptInvitation(link: String): InvitationAction
    suspend fun declineInvitation(link: String): InvitationAction
}
