/*
 * Converts the response object of GetFriendshipInvitationQuery to its Data and back through the
 * single key invitation. A non-null value is delegated to InvitationStatusAdapter in both
 * directions. The field is optional, so a response without the key still parses, with invitation
 * set to null.
 */
package app.graphql.adapter5

import app.graphql.api.Adapter2
import app.graphql.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql2.GetFriendshipInvitationQuery

object InvitationAdapter : Adapter2<GetFriendshipInvitationQuery.Data> {
  /**
   * Index 0 matches the only branch in fromJson; keep the two in step.
   */
  val RESPONSE_NAMES = listOf("invitation")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GetFriendshipInvitationQuery.Data {
    var invitation: GetFriendshipInvitationQuery.Invitation? = null

    // Unlisted keys are skipped by selectName, and the loop stops when no listed key remains.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> invitation = Adapters.nullable(Adapters.nonNull(InvitationStatusAdapter)).fromJson(reader, customScalarAdapters) as GetFriendshipInvitationQuery.Invitation?
        else -> break
      }
    }
    return GetFriendshipInvitationQuery.Data(
      invitation = invitation
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GetFriendshipInvitationQuery.Data) {
    val data = value as GetFriendshipInvitationQuery.Data
    writer.name("invitation")
    // toJson always writes the invitation key, using JSON null when the field is null.
    Adapters.nullable(Adapters.nonNull(InvitationStatusAdapter)).toJson(writer, customScalarAdapters, data.invitation)
  }
}
