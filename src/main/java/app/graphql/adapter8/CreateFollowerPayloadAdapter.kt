/*
 * Reads and writes the createFollower payload of FollowTopicMutation, whose only field is an
 * optional follower object parsed by FollowerIdAdapter. Nothing here is forced non-null. Either a
 * JSON null or a missing follower key produces a CreateFollower whose follower is null, not an
 * error.
 */
package app.graphql.adapter8

import app.graphql.GraphQlTypes.Adapter2
import app.graphql.GraphQlTypes.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.operation.FollowTopicMutation

internal object CreateFollowerPayloadAdapter :
  Adapter2<FollowTopicMutation.CreateFollower> {
  private val RESPONSE_NAMES = listOf("follower")

  override fun read(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters
  ): FollowTopicMutation.CreateFollower {
    var follower: FollowTopicMutation.Follower? = null
    // Each pass that matches follower (index 0) replaces the value, and any other selectName
    // result ends the loop.
    while (true) {
      if (reader.selectName(RESPONSE_NAMES) == 0) {
        follower =
          Adapters.nullable(Adapters.forObject(FollowerIdAdapter, false)).read(reader, customScalarAdapters)
      } else break
    }

    return FollowTopicMutation.CreateFollower(
      follower = follower
    )
  }

  override fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: FollowTopicMutation.CreateFollower
  ) {
    writer.name("follower")
    // For a null value.follower the nullable wrapper writes JSON null and does not call
    // FollowerIdAdapter.
    Adapters.nullable(Adapters.forObject(FollowerIdAdapter, false))
      .write(writer, customScalarAdapters, value.follower)
  }
}
