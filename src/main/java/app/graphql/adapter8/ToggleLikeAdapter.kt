/*
 * Converts the createLike payload of LikeTopicMutation to and from LikeTopicCreateLike. Its only
 * field is an optional like object parsed by LikeIdAdapter. Either a JSON null or a missing like
 * key leaves like null, and no error is raised.
 */
package app.graphql.adapter8

import app.graphql.GraphQlTypes.Adapter2
import app.graphql.GraphQlTypes.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.operation.LikeTopicMutation

internal object ToggleLikeAdapter : Adapter2<LikeTopicMutation.LikeTopicCreateLike> {
  private val RESPONSE_NAMES = listOf("like")

  override fun read(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters
  ): LikeTopicMutation.LikeTopicCreateLike {
    var like: LikeTopicMutation.LikeTopicLike? = null
    // Each pass matching like (index 0) reads the value, and any other selectName result leaves
    // the loop.
    while (true) {
      if (reader.selectName(RESPONSE_NAMES) == 0) {
        like = Adapters.nullable(Adapters.forObject(LikeIdAdapter, false))
          .read(reader, customScalarAdapters)
      } else break
    }

    return LikeTopicMutation.LikeTopicCreateLike(
      like = like
    )
  }

  override fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: LikeTopicMutation.LikeTopicCreateLike
  ) {
    writer.name("like")
    // For a null value.like the nullable wrapper writes JSON null instead of calling
    // LikeIdAdapter.
    Adapters.nullable(Adapters.forObject(LikeIdAdapter, false))
      .write(writer, customScalarAdapters, value.like)
  }
}
