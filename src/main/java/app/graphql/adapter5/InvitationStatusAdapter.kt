/*
 * Converts GetFriendshipInvitationQuery.Invitation, which holds a nested invitation object and an
 * InvitationStatusEnum status. The nested object goes to ShareLinkAdapter through
 * Adapters.optional with false, while the status is read and written as its rawValue string.
 */
package app.graphql.adapter5

import app.graphql.api.Adapter2
import app.graphql.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql2.GetFriendshipInvitationQuery
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.model.input.InvitationStatusEnum

object InvitationStatusAdapter : Adapter2<GetFriendshipInvitationQuery.Invitation> {
    /**
     * The outer and inner objects share the key name invitation; index 0 here is the inner one, of
     * type Invitation1.
     */
    val RESPONSE_NAMES = listOf(
  "invitation",
  "status"
)

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters
    ): GetFriendshipInvitationQuery.Invitation {
        var invitation: GetFriendshipInvitationQuery.Invitation1? = null
        var status: InvitationStatusEnum? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 ->
                    invitation =
                        Adapters.optional(ShareLinkAdapter,
                            false).fromJson(reader,
                        customScalarAdapters)
                1 -> {
                    val rawValue = reader.nextString()!!
                    // Unrecognised raw values map to UNKNOWN__
                    status = InvitationStatusEnum.values().firstOrNull { it.rawValue == rawValue }
                        ?: InvitationStatusEnum.UNKNOWN__
                }
                else -> break
            }
        }

        // Only status is required: status!! throws if its key was absent, while invitation stays
        // null when its key is missing.
        return GetFriendshipInvitationQuery.Invitation(
          invitation = invitation,
          status = status!!
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: GetFriendshipInvitationQuery.Invitation
    ) {
        writer.name("invitation")
        // The same optional wrapper as in fromJson is used, so the written JSON has the shape that
        // fromJson reads.
        Adapters.optional(ShareLinkAdapter,
                false).toJson(writer,
                customScalarAdapters,
                value.invitation)
        writer.name("status")
        writer.value(value.status.rawValue)
    }
}
