/*
 * Converts CreateFriendshipInvitationMutation.CreateInvitation, which holds an optional invitation
 * object read by ShareUrlAdapter and a required InvitationStatusEnum status. Index 0 of
 * RESPONSE_NAMES is "invitation" and index 1 is "status", matching the when branches. The status
 * is carried as its rawValue string in both directions.
 */
package app.graphql.adapter5

import app.graphql.api.Adapter2
import app.graphql.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql2.CreateFriendshipInvitationMutation
import app.model.input.InvitationStatusEnum
import app.util.ListFactory

object InvitationStatusAdapter2 :
  Adapter2<CreateFriendshipInvitationMutation.CreateInvitation> {

  override fun fromJson(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters
  ): CreateFriendshipInvitationMutation.CreateInvitation {
    var invitation: CreateFriendshipInvitationMutation.Invitation? = null
    var invitationStatus: InvitationStatusEnum? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> invitation =
          Adapters.nullable(Adapters.obj(ShareUrlAdapter, false)).fromJson(
            reader,
            customScalarAdapters
          )
        1 -> {
          // The `!!` throws on a JSON null. A string matching no entry's rawValue maps to
          // UNKNOWN__, so an unrecognised value still parses. It is written back as UNKNOWN__'s
          // rawValue, however, not as the original string.
          val rawValue = reader.nextString()!!
          invitationStatus = InvitationStatusEnum.values()
              .find { it.rawValue == rawValue } ?: InvitationStatusEnum.UNKNOWN__
        }
        else -> break
      }
    }

    // invitation may remain null because no `!!` is applied. status must have been read, or its
    // `!!` throws. A response with "status" but no "invitation" therefore still builds.
    return CreateFriendshipInvitationMutation.CreateInvitation(
      invitation = invitation,
      status = invitationStatus!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CreateFriendshipInvitationMutation.CreateInvitation
  ) {
    writer.name("invitation")
    Adapters.nullable(Adapters.obj(ShareUrlAdapter, false)).toJson(
      writer,
      customScalarAdapters,
      value.invitation
    )

    // Written as a raw string on the writer, mirroring the nextString read in fromJson.
    writer.name("status")
    writer.value(value.status.rawValue)
  }

  val RESPONSE_NAMES: List<String> = ListFactory.listOf(arrayOf<String>("invitation", "status"))
}
