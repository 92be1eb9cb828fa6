/*
 * Reads and writes the data of LikeFriendCardMutation as JSON. Its only field, createLike, is
 * passed to LikeAdapter, wrapped so that either an object or a JSON null is accepted.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import graphql.operations.LikeFriendCardMutation

object CreateLikeAdapter : Adapter<LikeFriendCardMutation.Data> {
  val RESPONSE_NAMES = listOf("createLike")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LikeFriendCardMutation.Data {
    var createLike: LikeFriendCardMutation.CreateLike? = null
    while (true) {
      // A 0 means the next name is createLike; any other result ends the loop. If the field never
      // appears, createLike stays null and Data is still built.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> createLike = LikeAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return LikeFriendCardMutation.Data(
        createLike = createLike
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: LikeFriendCardMutation.Data) {
    // The name is always written. When createLike is null, the nullable wrapper writes a JSON null
    // instead of an object.
    writer.name("createLike")
    LikeAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.createLike)
  }
}
