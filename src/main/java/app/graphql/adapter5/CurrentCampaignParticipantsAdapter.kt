/*
 * Converts the data of CurrentCampaignParticipantsQuery between JSON and its object form. Its one
 * field, currentCampaignParticipants, may be null. Otherwise it is an object handled by the
 * private ParticipantAdapter, which requires id, email and campaignName. campaignName travels as
 * its raw string: safeValueOf maps it on read, and rawValue writes it back.
 */
package app.graphql.adapter5

import androidx.compose.runtime.internal.StabilityInferred
import app.graphql2.CurrentCampaignParticipantsQuery
import app.model.input.CampaignName
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * The data of CurrentCampaignParticipantsQuery: "currentCampaignParticipants" (id, email, campaignName), null when
 * the user takes part in no current campaign.
 */
@StabilityInferred(parameters = 0)
object CurrentCampaignParticipantsAdapter : Adapter<CurrentCampaignParticipantsQuery.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CurrentCampaignParticipantsQuery.Data {
        var participants: CurrentCampaignParticipantsQuery.CurrentCampaignParticipants? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // nullable() turns a JSON null into a null participant. obj() handles the braces
                // around the fields that ParticipantAdapter reads.
                0 -> participants = ParticipantAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // There is no !! here, so a null or absent currentCampaignParticipants gives data with a
        // null participant.
        return CurrentCampaignParticipantsQuery.Data(
            currentCampaignParticipants = participants
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CurrentCampaignParticipantsQuery.Data) {
        writer.name("currentCampaignParticipants")
        ParticipantAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.currentCampaignParticipants)
    }

    val RESPONSE_NAMES = listOf("currentCampaignParticipants")

    private object ParticipantAdapter : Adapter<CurrentCampaignParticipantsQuery.CurrentCampaignParticipants> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CurrentCampaignParticipantsQuery.CurrentCampaignParticipants {
            var id: String? = null
            var email: String? = null
            var campaignName: CampaignName? = null
            while (true) {
                // selectName returns the index in FIELDS. Any unmatched index ends the loop.
                when (reader.selectName(FIELDS)) {
                    0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> email = StringAdapter.fromJson(reader, customScalarAdapters)
                    // nextString()!! throws if campaignName is JSON null.
                    2 -> campaignName = CampaignName.safeValueOf(reader.nextString()!!)
                    else -> break
                }
            }
            // Each field is required, and a missing one throws NullPointerException.
            return CurrentCampaignParticipantsQuery.CurrentCampaignParticipants(
                id = id!!,
                email = email!!,
                campaignName = campaignName!!
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CurrentCampaignParticipantsQuery.CurrentCampaignParticipants) {
            writer.name("id")
            StringAdapter.toJson(writer, customScalarAdapters, value.id)
            writer.name("email")
            StringAdapter.toJson(writer, customScalarAdapters, value.email)
            writer.name("campaignName")
            // Written as rawValue, the string form that safeValueOf reads back.
            writer.value(value.campaignName.rawValue)
        }

        // The index order here must match the when branches in fromJson.
        val FIELDS = listOf("id", "email", "campaignName")
    }
}
