/*
 * Asks the GraphQL server, through ApolloCall, whether the user takes part in a named campaign,
 * and signs the user up for one. Each method turns the campaign name into a CampaignName, runs one
 * call, and reduces the outcome to a Boolean. Any exception thrown inside the try becomes false,
 * so a caller cannot tell a failed request from a plain no.
 */
package app.register

import app.ads2.RemoteConfigSource
import app.dispatch.ApolloCall
import app.dispatch.ApolloClient
import app.graphql2.CreateCampaignParticipantMutation
import app.graphql2.CurrentCampaignParticipantsQuery
import app.model.input.CampaignName
import app.model.input.CreateCampaignParticipantInput
import app.model.input.ListCurrentCampaignParticipantsInput

/**
 * Checks and creates campaign participation through the GraphQL API.
 */
class RemoteCampaignRepository(
    private val remoteConfiguration: RemoteConfigSource,
    private val apolloClient: ApolloClient,
) : GroupRepository {
    override suspend fun isParticipating(campaignName: String): Boolean {
        val req =
            CurrentCampaignParticipantsQuery(
                ListCurrentCampaignParticipantsInput(CampaignName.valueOf(campaignName)))
        return try {
            ApolloCall(apolloClient, req)
                .execute()
                .let {
                    // The response member c is cast to the query's Data. If it is null,
                    // participant, id and email all become null, and the result is false.
                    val participant = (it.c as CurrentCampaignParticipantsQuery.Data?)?.currentCampaignParticipants
                    // The result is true only when it.b() is false and both the id and the email
                    // are non-blank.
                    val participantId = participant?.id
                    val email = participant?.email

                    (!it.b()
                            && !participantId.isNullOrBlank()
                            && !email.isNullOrBlank())
                }
        } catch (ex: Exception) {
            false
        }
    }

    override suspend fun joinCampaign(campaignName: String): Boolean {
        val req =
            CreateCampaignParticipantMutation(
                CreateCampaignParticipantInput(CampaignName.valueOf(campaignName)))
        return try {
            ApolloCall(apolloClient, req)
                .execute()
                .let {
                    // Success here depends only on it.b(); no response data is read.
                    !it.b()
                }
        } catch (ex: Exception) {
            false
        }
    }
}
