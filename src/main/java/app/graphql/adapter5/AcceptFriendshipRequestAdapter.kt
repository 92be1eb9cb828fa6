/*
 * Converts the response object of AcceptFriendshipMutation to its Data and back, handling a single
 * key, acceptFriendshipRequest. fromJson fills a local variable while the reader yields names,
 * then builds Data from it. toJson writes the same key and hands the value to the same wrapped
 * FriendshipAdapter2, so the two directions stay symmetric.
 */
package app.graphql.adapter5

import app.graphql.api.Adapter2
import app.graphql.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql2.AcceptFriendshipMutation

object AcceptFriendshipRequestAdapter : Adapter2<AcceptFriendshipMutation.Data> {
  /**
   * The position of each name is the index selectName returns and the when branches match, so any
   * name added here needs a branch with the same number.
   */
  val RESPONSE_NAMES = listOf("acceptFriendshipRequest")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AcceptFriendshipMutation.Data {
    var acceptFriendshipRequest: AcceptFriendshipMutation.AcceptFriendshipRequest? = null

    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        // JSON null gives null without calling FriendshipAdapter2, and a missing key also leaves
        // null; if the key appears twice, the later value overwrites the earlier.
        0 -> acceptFriendshipRequest = Adapters.nullable(Adapters.nonNull(FriendshipAdapter2)).fromJson(reader, customScalarAdapters) as AcceptFriendshipMutation.AcceptFriendshipRequest?
        else -> break
      }
    }
    return AcceptFriendshipMutation.Data(
      acceptFriendshipRequest = acceptFriendshipRequest
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AcceptFriendshipMutation.Data) {
    val data = value as AcceptFriendshipMutation.Data
    // Only the key and its value are written here; no object is opened or closed.
    writer.name("acceptFriendshipRequest")
    Adapters.nullable(Adapters.nonNull(FriendshipAdapter2)).toJson(writer, customScalarAdapters, data.acceptFriendshipRequest)
  }
}
