/*
 * Reads and writes the follower object of FollowTopicMutation, which carries only a string id. A
 * read fills Follower from the id key, and a write emits that key from value.id.
 */
package app.graphql.adapter8

import app.graphql.GraphQlTypes.Adapter2
import app.graphql.GraphQlTypes.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.operation.FollowTopicMutation

internal object FollowerIdAdapter : Adapter2<FollowTopicMutation.Follower> {
  private val RESPONSE_NAMES = listOf("id")

  override fun read(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters
  ): FollowTopicMutation.Follower {
    var followerId: String? = null
    // The loop keeps reading while selectName returns 0 for id, and any other result ends it.
    while (true) {
      if (reader.selectName(RESPONSE_NAMES) == 0) {
        followerId = Adapters.stringAdapter.read(reader, customScalarAdapters)
      } else break
    }

    // id is required, so a follower object without an id key makes the !! throw
    // NullPointerException.
    return FollowTopicMutation.Follower(
      id = followerId!!
    )
  }

  override fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: FollowTopicMutation.Follower
  ) {
    writer.name("id")
    Adapters.stringAdapter.write(writer, customScalarAdapters, value.id)
  }
}
