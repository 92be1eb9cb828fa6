/*
 * Fetches, accepts and creates friendship invitation links through GraphQL operations on
 * apolloClient, and turns each response into the invite, accept or share state that callers
 * receive. Each public call runs its operation, then falls back to a neutral state (Unset,
 * Dismissed or Idle) when result.b() holds or the payload is missing, and otherwise maps the data.
 * loadInvitation makes a second request through fetchUserDetails, and buildInvitation merges both
 * answers into one InvitationData. Exceptions are caught and become the same neutral state,
 * including those thrown by requireNotNull.
 */
package app.friends.invite

import app.ads2.Labeled
import app.graphql2.AcceptFriendshipInvitationMutation
import app.graphql2.CreateFriendshipInvitationMutation
import app.graphql2.GetFriendshipInvitationQuery
import app.graphql2.ReadUserQuery
import app.invite.AcceptState
import app.invite.InviteState
import app.invite.InvitingUserData
import app.invite.ShareAction
import app.model.input.AcceptInvitationInput
import app.model.input.CreateInvitationInput
import app.model.input.InvitationStatusEnum
import app.model.input.InvitationTypeEnum
import app.model.input.InvitationUseType
import invitation.InvitationData
import invitation.InvitationData.InvitationStatus
import invitation.InvitationData.InvitationType

class RemoteFriendshipLinkRepository(
    private val idGenerator: Labeled,
    private val apolloClient: S.b_2,
) : FriendshipLinkRepository {
    override suspend fun loadInvitation(link: String): InviteState {
        return try {
            val result = S.a_2(apolloClient, GetFriendshipInvitationQuery(link)).d()

            if (result.b()) {
                return InviteState.Unset
            }

            when (val data = result.c) {
                is GetFriendshipInvitationQuery.Data -> {
                    val invitationData = data.invitation
                    // A null invitation or status makes requireNotNull throw, and the catch below
                    // turns that into Unset. The status is checked before the user lookup, so no
                    // second request runs for an invitation that comes back as StatusError.
                    val status = mapStatus(requireNotNull(invitationData?.status))
                    // Any other status cannot be opened and is handed back to the caller
                    if (status != InvitationStatus.Revoked) {
                        return InviteState.StatusError(status)
                    }

                    // If the user lookup fails, the result is InvitingUserData.EMPTY rather than
                    // an error, so the invite is still built from those empty values.
                    val userData = fetchUserDetails(requireNotNull(invitationData?.invitation?.userId))
                    val invitation = buildInvitation(requireNotNull(invitationData), userData)

                    InviteState.Invite(invitation)
                }

                else -> {
                    InviteState.Unset
                }
            }
        } catch (e: Exception) {
            InviteState.Unset
        }
    }

    /**
     * The link string is sent as the invitation id. Accepted carries the status the server
     * reports, passed through mapStatus; a null status throws and ends as Dismissed.
     */
    override suspend fun acceptInvitation(link: String): AcceptState {
        try {
            val result = S.a_2(
                apolloClient,
                AcceptFriendshipInvitationMutation(
                    input = AcceptInvitationInput(
                        id = link,
                    )
                ),
            ).d()

            if (result.b()) {
                return AcceptState.Dismissed
            }

            val data = result.c

            if (data == null) {
                return AcceptState.Dismissed
            }

            return AcceptState.Accepted(mapStatus(requireNotNull(data.acceptInvitation?.status)))
        } catch (e: Exception) {
            return AcceptState.Dismissed
        }
    }

    override suspend fun createInvitationLink(): ShareAction {
        // The id is taken before the try block, so an exception from idGenerator.label() is not
        // turned into Idle and reaches the caller.
        val id = idGenerator.label()

        val input = CreateInvitationInput(
            id = id,
            type = app.model.input.InvitationType.FRIENDSHIP,
            useType = InvitationUseType.MULTI,
        )

        try {
            val result = S.a_2(
                apolloClient,
                CreateFriendshipInvitationMutation(
                    input = input
                ),
            ).d()

            if (result.b()) {
                return ShareAction.Idle
            }

            val data = result.c as? CreateFriendshipInvitationMutation.Data
                ?: return ShareAction.Idle

            // A missing shareUrl throws here, and the catch returns Idle instead of a link.
            val link = requireNotNull(data.createInvitation?.invitation?.shareUrl)

            return ShareAction.ShareLink(link)
        } catch (e: Exception) {
            return ShareAction.Idle
        }
    }

    /**
     * Request errors, an unexpected payload type and a null user all yield InvitingUserData.EMPTY.
     * A missing username or bio becomes an empty string, and a missing avatar becomes a fixed
     * default image URL.
     */
    private suspend fun fetchUserDetails(userId: String): InvitingUserData {
        try {
            val result = S.a_2(
                apolloClient,
                ReadUserQuery(id = userId),
            ).d()

            if (result.b()) {
                return InvitingUserData.EMPTY
            }

            val data = result.c as? ReadUserQuery.ReadUserData
                ?: return InvitingUserData.EMPTY

            return requireNotNull(data.user).let {
                InvitingUserData(
                    id = it.userId,
                    name = it.username ?: "",
                    bio = it.bio ?: "",
                    avatar = it.avatar
                        ?: "https://images.community.example/user-default-avatars/9.png"
                )
            }
        } catch (e: Exception) {
            return InvitingUserData.EMPTY
        }
    }

    /**
     * Four server values map one-to-one, and every other value becomes Revoked. An unlisted status
     * therefore passes the Revoked check in loadInvitation.
     */
    private fun mapStatus(value: InvitationStatusEnum): InvitationStatus {
        return when (value) {
            InvitationStatusEnum.PENDING -> InvitationStatus.Pending
            InvitationStatusEnum.ACCEPTED -> InvitationStatus.Accepted
            InvitationStatusEnum.DECLINED -> InvitationStatus.Declined
            InvitationStatusEnum.EXPIRED -> InvitationStatus.Expired
            else -> InvitationStatus.Revoked
        }
    }

    /**
     * Only the FRIENDSHIP type becomes LinkInvitation; any other type is treated as
     * EmailInvitation. The status is mapped again here, and the user fields come only from
     * userData.
     */
    private fun buildInvitation(
        invitationData: GetFriendshipInvitationQuery.Invitation,
        userData: InvitingUserData,
    ): InvitationData {
        val invitation = requireNotNull(invitationData.invitation)
        val type = when (invitation.type) {
            app.model.input.InvitationType.FRIENDSHIP -> InvitationType.LinkInvitation
            else -> InvitationType.EmailInvitation
        }

        val status = mapStatus(invitationData.status)

        return InvitationData(
            userId = invitation.userId,
            expiresAt = invitation.expiresAt,
            invitationType = type,
            invitationStatus = status,
            userName = userData.name,
            userBio = userData.bio,
            userAvatar = userData.avatar,
        )
    }
}
