/*
 * Implements the partnership repository by running one Apollo GraphQL call per method and mapping
 * the reply to a result value. All three methods follow the same shape. Each executes the call and
 * treats a response with GraphQL errors as failure. It then unwraps the expected data with !! or
 * requireNotNull. Any Exception thrown along the way, including one raised by a missing field, is
 * turned into the failure value. The client and the id source are injected through the constructor
 * and kept for the repository's lifetime.
 */
package app.partner.data

import S.ApolloCall
import S.ApolloClient
import app.ads2.Labeled
import app.graphql2.CreateFriendshipInvitationMutation
import app.graphql2.ReadUserQuery
import app.graphql2.RemovePartnerMutation
import app.model.input.CreateInvitationInput
import app.model.input.InvitationType
import app.model.input.StatusType
import app.model.input.InvitationUseType
import app.partner.result.InvitationResult
import app.partner.result.PartnerDetailsResult
import app.partner.result.PartnerInfo
import app.partner.result.PartnerRemoveResult

//
// Handles 'GraphQL Query and Mutation' operations against the 'Backend API'.
//

internal class RemotePartnershipRepository(
    private val idGenerator: Labeled,
    private val apolloClient: ApolloClient
) : PartnershipRepository {

    override suspend fun loadPartnerDetails(userId: String): PartnerDetailsResult {

        // Returns 'PartnerDetailsResult.PartnerInfoSuccess', with fetched partner info.

        val partnerDetails: PartnerDetailsResult.PartnerInfoSuccess = try {
            val userQueryResponse = ApolloCall(apolloClient, ReadUserQuery(userId)).execute()
            if (!userQueryResponse.hasErrors()) {
                val userQueryData = userQueryResponse.data!!
                // Falls back to userId as the display name when username is null, so partnerName
                // is never null. A null data or user throws NullPointerException, which the catch
                // maps to PartnerInfoFailure.
                val partnerName = userQueryData.user!!.username ?: userQueryData.user.userId
                PartnerDetailsResult.PartnerInfoSuccess(
                    partnerInfo = PartnerInfo(
                        partnerId = userQueryData.user.userId,
                        partnerName = partnerName
                    )
                )
            } else {
                // Returning here skips the assignment, and any GraphQL error counts as failure
                // even if partial data came back.
                return PartnerDetailsResult.PartnerInfoFailure
            }
        } catch (exception: java.lang.Exception) {
            return PartnerDetailsResult.PartnerInfoFailure
        }

        return partnerDetails
    }

    override suspend fun createPartnerInvitationLink(): InvitationResult {

        // Returns 'InvitationResult.InvitationSuccess', with a new invitationCode.

        val mutation = CreateFriendshipInvitationMutation(
            input = CreateInvitationInput(
                id = idGenerator.label(),
                type = InvitationType.PARTNER,
                useType = InvitationUseType.SINGLE
            )
        )
        // The invitation is requested as a single-use PARTNER invitation whose input id comes from
        // idGenerator.label(). The returned shareUrl becomes invitationCode.
        val invitationCode: InvitationResult.InvitationSuccess = try {
            val mutationResponse = ApolloCall(apolloClient, mutation).execute()
            if (!mutationResponse.hasErrors()) {
                // A missing createInvitation, invitation or shareUrl makes requireNotNull throw
                // IllegalArgumentException, which the catch turns into InvitationFailure. As a
                // result, a success value always carries a non-null share URL.
                val responseData = mutationResponse.data!!
                InvitationResult.InvitationSuccess(
                    invitationCode = requireNotNull(responseData.createInvitation?.invitation?.shareUrl)
                )
            } else {
                return InvitationResult.InvitationFailure
            }
        } catch (exception: java.lang.Exception) {
            return InvitationResult.InvitationFailure
        }

        return invitationCode
    }

    override suspend fun removePartner(): PartnerRemoveResult {

        // Returns 'PartnerRemoveResult.Success', after removing the partner from the server.

        val partnerRemoved: PartnerRemoveResult = try {
            val resultsFromServer = ApolloCall(apolloClient, RemovePartnerMutation()).execute()
            if (!resultsFromServer.hasErrors()) {
                val resultData = resultsFromServer.data!!
                // Success needs removePartner and its status to be present, with the status equal
                // to StatusType.OK. Any other status returns Failure, and a null removePartner or
                // status throws and is caught as Failure.
                if (resultData.removePartner!!.status!! == StatusType.OK) {
                    PartnerRemoveResult.Success
                } else {
                    return PartnerRemoveResult.Failure
                }
            } else {
                return PartnerRemoveResult.Failure
            }
        } catch (exception: java.lang.Exception){
            return PartnerRemoveResult.Failure
        }

        return partnerRemoved
    }
}
