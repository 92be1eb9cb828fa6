/*
 * Converts AcceptFriendshipMutation.AcceptFriendshipRequest to and from JSON;
 * AcceptFriendshipRequestAdapter calls it for the value of acceptFriendshipRequest. It handles one
 * nullable key, friendship, which is delegated to IdStatusAdapter when not null. Together the
 * adapters form a chain from Data through the request object to the friendship object.
 */
package app.graphql.adapter5

import app.graphql.api.Adapter2
import app.graphql.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql2.AcceptFriendshipMutation

object FriendshipAdapter2 : Adapter2<AcceptFriendshipMutation.AcceptFriendshipRequest> {
  /**
   * The single name sits at index 0, which is what branch 0 below expects.
   */
  val RESPONSE_NAMES = listOf("friendship")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AcceptFriendshipMutation.AcceptFriendshipRequest {
    var friendship: AcceptFriendshipMutation.Friendship? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // A missing friendship key and an explicit null both leave friendship null in the returned
        // request.
        0 -> friendship = Adapters.nullable(Adapters.nonNull(IdStatusAdapter)).fromJson(reader, customScalarAdapters) as AcceptFriendshipMutation.Friendship?
        else -> break
      }
    }
    return AcceptFriendshipMutation.AcceptFriendshipRequest(
      friendship = friendship
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AcceptFriendshipMutation.AcceptFriendshipRequest) {
    val request = value as AcceptFriendshipMutation.AcceptFriendshipRequest
    writer.name("friendship")
    // Writes friendship as JSON null when absent; otherwise IdStatusAdapter writes the nested
    // value.
    Adapters.nullable(Adapters.nonNull(IdStatusAdapter)).toJson(writer, customScalarAdapters, request.friendship)
  }
}
