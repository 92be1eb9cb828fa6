/*
 * Converts the data of UnlikeFriendCardMutation to and from JSON. Its single deleteLike field is
 * delegated to StatusAdapter, which is wrapped with obj for object reading and with nullable so a
 * JSON null is accepted.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import graphql.operations.UnlikeFriendCardMutation

object DeleteLikeAdapter : Adapter<UnlikeFriendCardMutation.Data> {
  val RESPONSE_NAMES = listOf("deleteLike")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UnlikeFriendCardMutation.Data {
    var deleteLike: UnlikeFriendCardMutation.DeleteLike? = null
    while (true) {
      // Index 0 is deleteLike; any other result stops reading. A missing field leaves deleteLike
      // null and does not cause a failure.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> deleteLike = StatusAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return UnlikeFriendCardMutation.Data(
        deleteLike = deleteLike
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: UnlikeFriendCardMutation.Data) {
    writer.name("deleteLike")
    // deleteLike is written even when it is null; the nullable wrapper then emits a JSON null.
    StatusAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.deleteLike)
  }
}
