/*
 * Maps DislikeTopicMutation's data object to its Data value and back through the deleteLike key.
 * That key's object is delegated to DeleteLikePayloadAdapter. Reading and writing use the same key
 * name and inner adapter.
 */
package app.graphql.adapter8

import app.graphql.GraphQlTypes.Adapter2
import app.graphql.GraphQlTypes.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.operation.DislikeTopicMutation

internal object DeleteLikeAdapter2 : Adapter2<DislikeTopicMutation.Data> {
  private val RESPONSE_NAMES = listOf("deleteLike")

  override fun read(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters
  ): DislikeTopicMutation.Data {
    var deleteLike: DislikeTopicMutation.DislikeTopicDeleteLike? = null
    // The loop continues only while selectName returns 0 for deleteLike.
    while (true) {
      if (reader.selectName(RESPONSE_NAMES) == 0) {
        deleteLike = Adapters.forObject(DeleteLikePayloadAdapter, false).read(reader, customScalarAdapters)
      } else break
    }

    // deleteLike must be present and non-null, otherwise the !! throws before Data is constructed.
    return DislikeTopicMutation.Data(
      deleteLike = deleteLike!!
    )
  }

  override fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: DislikeTopicMutation.Data
  ) {
    // The key is written before the object so that the payload adapter's output becomes its value.
    writer.name("deleteLike")
    Adapters.forObject(DeleteLikePayloadAdapter, false).write(
      writer,
      customScalarAdapters, value.deleteLike
    )
  }
}
