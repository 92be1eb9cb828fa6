/*
 * Reads and writes the CreateLike object of LikeFriendCardMutation as JSON. Its single like field
 * is handed to IdInsertedAtAdapter through obj and nullable, so a missing or null like yields a
 * CreateLike whose like is null.
 */
package app.graphql.adapter

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import graphql.operations.LikeFriendCardMutation

object LikeAdapter : Adapter<LikeFriendCardMutation.CreateLike> {
  val RESPONSE_NAMES = listOf("like")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LikeFriendCardMutation.CreateLike {
    var like: LikeFriendCardMutation.Like? = null
    while (true) {
      // A 0 selects like; any other result ends the loop, so like stays null if the field is
      // absent.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> like = IdInsertedAtAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    return LikeFriendCardMutation.CreateLike(

        like = like
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: LikeFriendCardMutation.CreateLike) {
    writer.name("like")
    // When like is null, a JSON null is written under the name "like".
    IdInsertedAtAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.like)
  }
}
