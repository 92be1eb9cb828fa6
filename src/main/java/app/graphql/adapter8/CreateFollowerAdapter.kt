/*
 * Reads the createFollower key of FollowTopicMutation's data object into FollowTopicMutation.Data
 * and writes it back out. The nested object under that key is handed to
 * CreateFollowerPayloadAdapter in both directions. If the key or the inner adapter changes, read
 * and write must be changed together.
 */
package app.graphql.adapter8

import app.graphql.GraphQlTypes.Adapter2
import app.graphql.GraphQlTypes.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.operation.FollowTopicMutation

internal object CreateFollowerAdapter : Adapter2<FollowTopicMutation.Data> {
  private val RESPONSE_NAMES = listOf("createFollower")

  override fun read(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters
  ): FollowTopicMutation.Data {
    var createFollower: FollowTopicMutation.CreateFollower? = null
    // The loop runs while selectName returns 0, the index of createFollower in RESPONSE_NAMES, and
    // stops on any other result.
    while (true) {
      if (reader.selectName(RESPONSE_NAMES) == 0) {
        createFollower =
          Adapters.forObject(CreateFollowerPayloadAdapter, false).read(reader, customScalarAdapters)
      } else break
    }

    // createFollower is required, so an object without that key makes the !! throw
    // NullPointerException before Data is built.
    return FollowTopicMutation.Data(
      createFollower = createFollower!!
    )
  }

  override fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: FollowTopicMutation.Data
  ) {
    writer.name("createFollower")
    Adapters.forObject(CreateFollowerPayloadAdapter, false).write(
      writer,
      customScalarAdapters, value.createFollower
    )
  }
}
