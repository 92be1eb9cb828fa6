/*
 * Reads and writes the IgnoreFriendshipRequest result of IgnoreFriendshipMutation, which holds a
 * single optional "friendship" object parsed by IdStatusAdapter2. fromJson gathers that one field
 * in a loop and builds the result; toJson writes the key and passes the value to the same
 * nullable, unbuffered adapter chain.
 */
package app.graphql.adapter5

import com.apollographql.apollo3.api.Adapter
import T.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql2.IgnoreFriendshipMutation

object FriendshipAdapter3 : Adapter<IgnoreFriendshipMutation.IgnoreFriendshipRequest> {
  val RESPONSE_NAMES = listOf(
    "friendship"
  )

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      IgnoreFriendshipMutation.IgnoreFriendshipRequest {
    // No !! is applied later, so a missing friendship is accepted and stays null.
    var friendship: IgnoreFriendshipMutation.Friendship? = null
    while(true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> friendship = Adapters.nullable(Adapters.obj(IdStatusAdapter2, false)).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return IgnoreFriendshipMutation.IgnoreFriendshipRequest(friendship = friendship)
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: IgnoreFriendshipMutation.IgnoreFriendshipRequest) {
    writer.name("friendship")
    Adapters.nullable(Adapters.obj(IdStatusAdapter2, false)).toJson(writer, customScalarAdapters, value.friendship)
  }
}
