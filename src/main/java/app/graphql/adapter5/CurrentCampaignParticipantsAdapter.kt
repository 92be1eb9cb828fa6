package app.graphql.adapter5

import androidx.compose.runtime.internal.StabilityInferred
import app.graphql2.CurrentCampaignParticipantsQuery
import app.model.input.CampaignName

/**
 * The data of CurrentCampaignParticipantsQuery: "currentCampaignParticipants" (id, email, campaignName), null when
 * the user takes part in no current campaign.
 */
@StabilityInferred(parameters = 0)
object CurrentCampaignParticipantsAdapter : T.b_2<CurrentCampaignParticipantsQuery.Data> {
    override fun b(reader: W.f, customScalarAdapters: T.A_2): CurrentCampaignParticipantsQuery.Data {
        var participants: CurrentCampaignParticipantsQuery.CurrentCampaignParticipants? = null
        while (true) {
            when (reader.i0(RESPONSE_NAMES)) {
                0 -> participants = T.d_2.b(T.d_2.c(ParticipantAdapter, false)).b(reader, customScalarAdapters)
                else -> break
            }
        }
        return CurrentCampaignParticipantsQuery.Data(
            currentCampaignParticipants = participants
        )
    }

    override fun a(writer: W.g, customScalarAdapters: T.A_2, value: CurrentCampaignParticipantsQuery.Data) {
        writer.y0("currentCampaignParticipants")
        T.d_2.b(T.d_2.c(ParticipantAdapter, false)).a(writer, customScalarAdapters, value.currentCampaignParticipants)
    }

    val RESPONSE_NAMES = listOf("currentCampaignParticipants")

    private object ParticipantAdapter : T.b_2<CurrentCampaignParticipantsQuery.CurrentCampaignParticipants> {
        override fun b(reader: W.f, customScalarAdapters: T.A_2): CurrentCampaignParticipantsQuery.CurrentCampaignParticipants {
            var id: String? = null
            var email: String? = null
            var campaignName: CampaignName? = null
            while (true) {
                when (reader.i0(FIELDS)) {
                    0 -> id = T.d_2.a.b(reader, customScalarAdapters)
                    1 -> email = T.d_2.a.b(reader, customScalarAdapters)
                    2 -> campaignName = CampaignName.safeValueOf(reader.o()!!)
                    else -> break
                }
            }
            return CurrentCampaignParticipantsQuery.CurrentCampaignParticipants(
                id = id!!,
                email = email!!,
                campaignName = campaignName!!
            )
        }

        override fun a(writer: W.g, customScalarAdapters: T.A_2, value: CurrentCampaignParticipantsQuery.CurrentCampaignParticipants) {
            writer.y0("id")
            T.d_2.a.a(writer, customScalarAdapters, value.id)
            writer.y0("email")
            T.d_2.a.a(writer, customScalarAdapters, value.email)
            writer.y0("campaignName")
            writer.y(value.campaignName.rawValue)
        }

        val FIELDS = listOf("id", "email", "campaignName")
    }
}
