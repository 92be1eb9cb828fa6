/*
 * Converts the response object of AcceptFriendshipInvitationMutation to its Data and back through
 * one key, acceptInvitation. A non-null value is delegated to RatingStatusAdapter3 in both
 * directions. Because the field is nullable, an absent key and an explicit JSON null both produce
 * Data with acceptInvitation set to null.
 */
package app.graphql.adapter5

import app.graphql.api.Adapter2
import app.graphql.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql2.AcceptFriendshipInvitationMutation

object AcceptInvitationAdapter : Adapter2<AcceptFriendshipInvitationMutation.Data> {
  /**
   * Index 0 here pairs with branch 0 below; the list and the when branches must be changed
   * together.
   */
  val RESPONSE_NAMES = listOf("acceptInvitation")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AcceptFriendshipInvitationMutation.Data {
    var acceptInvitation: AcceptFriendshipInvitationMutation.AcceptInvitation? = null

    // selectName skips keys that are not listed and ends the loop once the object has no keys
    // left, so extra server fields are ignored.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> acceptInvitation = Adapters.nullable(Adapters.nonNull(RatingStatusAdapter3)).fromJson(reader, customScalarAdapters) as AcceptFriendshipInvitationMutation.AcceptInvitation?
        else -> break
      }
    }
    return AcceptFriendshipInvitationMutation.Data(
      acceptInvitation = acceptInvitation
    )
  }

  /**
   * Writes acceptInvitation even when it is null, so the output always contains the key.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AcceptFriendshipInvitationMutation.Data) {
    val data = value as AcceptFriendshipInvitationMutation.Data
    writer.name("acceptInvitation")
    Adapters.nullable(Adapters.nonNull(RatingStatusAdapter3)).toJson(writer, customScalarAdapters, data.acceptInvitation)
  }
}
