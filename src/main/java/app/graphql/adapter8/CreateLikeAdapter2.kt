/*
 * Converts the data object of LikeMessageMutation to and from LikeMessageData. Only the createLike
 * key is handled, and its nested object is passed to LikeFieldAdapter. The write side emits the
 * same key with the same adapter, so both directions must stay in step.
 */
package app.graphql.adapter8

import app.graphql.GraphQlTypes.Adapter2
import app.graphql.GraphQlTypes.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.operation.LikeMessageMutation

internal object CreateLikeAdapter2 : Adapter2<LikeMessageMutation.LikeMessageData> {
  private val RESPONSE_NAMES = listOf("createLike")

  override fun read(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters
  ): LikeMessageMutation.LikeMessageData {
    var createLike: LikeMessageMutation.LikeMessageCreateLike? = null
    // A selectName result of 0 means createLike was found, and any other result leaves the loop.
    while (true) {
      if (reader.selectName(RESPONSE_NAMES) == 0) {
        createLike = Adapters.forObject(LikeFieldAdapter, false).read(reader, customScalarAdapters)
      } else break
    }

    // createLike is mandatory, so a response without it makes the !! throw NullPointerException.
    return LikeMessageMutation.LikeMessageData(
      createLike = createLike!!
    )
  }

  override fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: LikeMessageMutation.LikeMessageData
  ) {
    writer.name("createLike")
    Adapters.forObject(LikeFieldAdapter, false).write(
      writer,
      customScalarAdapters, value.createLike
    )
  }
}
