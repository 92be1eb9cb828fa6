/*
 * Converts the createLike payload of LikeMessageMutation to and from LikeMessageCreateLike, whose
 * one field is an optional like object parsed by LikeUserIdAdapter. A JSON null or a missing like
 * key gives a payload with like set to null. Nothing is forced non-null here.
 */
package app.graphql.adapter8

import app.graphql.GraphQlTypes.Adapter2
import app.graphql.GraphQlTypes.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.operation.LikeMessageMutation

internal object LikeFieldAdapter : Adapter2<LikeMessageMutation.LikeMessageCreateLike> {
  private val RESPONSE_NAMES = listOf("like")

  override fun read(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters
  ): LikeMessageMutation.LikeMessageCreateLike {
    var like: LikeMessageMutation.LikeMessageLike? = null
    // The loop runs while selectName returns 0 for like and stops on any other result.
    while (true) {
      if (reader.selectName(RESPONSE_NAMES) == 0) {
        like = Adapters.nullable(Adapters.forObject(LikeUserIdAdapter, false))
          .read(reader, customScalarAdapters)
      } else break
    }

    return LikeMessageMutation.LikeMessageCreateLike(
      like = like
    )
  }

  override fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: LikeMessageMutation.LikeMessageCreateLike
  ) {
    writer.name("like")
    // The nullable wrapper writes JSON null when value.like is null, and otherwise
    // LikeUserIdAdapter writes the object.
    Adapters.nullable(Adapters.forObject(LikeUserIdAdapter, false))
      .write(writer, customScalarAdapters, value.like)
  }
}
