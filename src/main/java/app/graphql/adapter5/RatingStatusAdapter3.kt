/*
 * Converts AcceptFriendshipInvitationMutation.AcceptInvitation to and from JSON. The object has
 * one required status field of type InvitationStatusEnum.
 */
package app.graphql.adapter5

import androidx.compose.runtime.internal.StabilityInferred
import app.graphql2.AcceptFriendshipInvitationMutation
import app.model.input.InvitationStatusEnum
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@StabilityInferred(parameters = 0)
object RatingStatusAdapter3 : Adapter2<AcceptFriendshipInvitationMutation.AcceptInvitation> {
    val RESPONSE_NAMES = listOf(
        "status"
    )

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AcceptFriendshipInvitationMutation.AcceptInvitation) {
        writer.name("status")
        // Writes the enum's rawValue string, the same text that fromJson compares against when
        // reading.
        writer.value(value.status.rawValue)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AcceptFriendshipInvitationMutation.AcceptInvitation {
        var status: InvitationStatusEnum? = null

        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Matching uses the exact rawValue. A string that equals no entry's rawValue maps
                // to UNKNOWN__ instead of throwing, while a JSON null fails the !!.
                0 -> status = reader.nextString()!!.let { rawValue ->
                    InvitationStatusEnum.values().find { it.rawValue == rawValue } ?: InvitationStatusEnum.UNKNOWN__
                }
                else -> break
            }
        }

        // Throws if status was never read, because the AcceptInvitation constructor is given a
        // non-null value.
        return AcceptFriendshipInvitationMutation.AcceptInvitation(
            status = status!!
        )
    }
}
