/*
 * Reads and writes the like object of LikeMessageMutation, which contains a single string id. The
 * JSON key is id while the Kotlin property is likeId, so reading and writing both translate
 * between the two names.
 */
package app.graphql.adapter8

import app.graphql.GraphQlTypes.Adapter2
import app.graphql.GraphQlTypes.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.operation.LikeMessageMutation

internal object LikeUserIdAdapter : Adapter2<LikeMessageMutation.LikeMessageLike> {
  private val RESPONSE_NAMES = listOf("id")

  override fun read(
    reader: JsonReader,
    customScalarAdapters: CustomScalarAdapters
  ): LikeMessageMutation.LikeMessageLike {
    var likeId: String? = null
    while (true) {
      if (reader.selectName(RESPONSE_NAMES) == 0) {
        // Each match of id (index 0) stores the string, and any other selectName result ends the
        // loop.
        likeId = Adapters.stringAdapter.read(reader, customScalarAdapters)
      } else break
    }

    // A like object without an id makes the !! throw NullPointerException.
    return LikeMessageMutation.LikeMessageLike(
      likeId = likeId!!
    )
  }

  override fun write(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: LikeMessageMutation.LikeMessageLike
  ) {
    writer.name("id")
    Adapters.stringAdapter.write(writer, customScalarAdapters, value.likeId)
  }
}
