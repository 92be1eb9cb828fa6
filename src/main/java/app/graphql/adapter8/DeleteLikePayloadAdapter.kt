/*
 * Decodes and encodes the deleteLike payload of DislikeTopicMutation. Its single optional status
 * field is turned into a StatusType by StatusTypeAdapter. A missing or null status is allowed on
 * both read and write.
 */
package app.graphql.adapter8

import app.graphql.GraphQlTypes.Adapter2
import app.graphql.GraphQlTypes.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import app.graphql.adapter7.StatusTypeAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.operation.DislikeTopicMutation
import app.model.input.StatusType

internal object DeleteLikePayloadAdapter : Adapter2<DislikeTopicMutation.DislikeTopicDeleteLike> {
  private val RESPONSE_NAMES = listOf("status")

  override fun read(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters
  ): DislikeTopicMutation.DislikeTopicDeleteLike {
    // status stays null when the key is absent or its JSON value is null, and both cases build a
    // payload with status null rather than failing.
    var status: StatusType? = null
    while (true) {
      if (reader.selectName(RESPONSE_NAMES) == 0) {
        // The nullable wrapper returns null for JSON null and otherwise lets StatusTypeAdapter
        // parse the value.
        status = Adapters.nullable(StatusTypeAdapter).read(reader, customScalarAdapters)
      } else break
    }

    return DislikeTopicMutation.DislikeTopicDeleteLike(
      status = status
    )
  }

  override fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: DislikeTopicMutation.DislikeTopicDeleteLike
  ) {
    writer.name("status")
    // A null status is written as JSON null, and any other value is written by StatusTypeAdapter.
    Adapters.nullable(StatusTypeAdapter).write(writer, customScalarAdapters, value.status)
  }
}
