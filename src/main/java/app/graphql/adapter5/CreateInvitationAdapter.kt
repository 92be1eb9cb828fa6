/*
 * Reads and writes CreateFriendshipInvitationMutation.Data, the payload with the single key
 * "createInvitation". The nested object goes through InvitationStatusAdapter2, wrapped in an
 * unbuffered obj and in nullable, so the payload may carry no invitation. Both directions use that
 * same adapter chain.
 */
package app.graphql.adapter5

import com.apollographql.apollo3.api.Adapter
import T.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql2.CreateFriendshipInvitationMutation

object CreateInvitationAdapter : Adapter<CreateFriendshipInvitationMutation.Data> {
  val RESPONSE_NAMES = listOf(
    "createInvitation"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CreateFriendshipInvitationMutation.Data {
    // Left null when the key is absent, so Data is still built rather than failing.
    var createInvitation: CreateFriendshipInvitationMutation.CreateInvitation? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> createInvitation = Adapters.nullable(Adapters.obj(InvitationStatusAdapter2, false)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return CreateFriendshipInvitationMutation.Data(createInvitation = createInvitation)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateFriendshipInvitationMutation.Data) {
    writer.name("createInvitation")
    Adapters.nullable(Adapters.obj(InvitationStatusAdapter2, false)).toJson(writer, customScalarAdapters, value.createInvitation)
  }
}
