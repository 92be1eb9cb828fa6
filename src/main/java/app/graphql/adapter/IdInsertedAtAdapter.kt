/*
 * Maps the Like object of LikeFriendCardMutation to and from JSON. It reads the string id and the
 * insertedAt date-time, which is a custom scalar decoded by an adapter found in
 * customScalarAdapters.
 */
package app.graphql.adapter

import app.model.input.DateTimeScalarType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import graphql.operations.LikeFriendCardMutation
import java.time.ZonedDateTime

object IdInsertedAtAdapter : Adapter<LikeFriendCardMutation.Like> {
  val RESPONSE_NAMES = listOf("id", "insertedAt")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LikeFriendCardMutation.Like {
    var id: String? = null
    var insertedAt: ZonedDateTime? = null
    while (true) {
      // Fields can arrive in either order; the index from selectName picks which variable is set.
      // Any other result ends the loop.
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
        // The ZonedDateTime adapter is looked up by DateTimeScalarType.type. The lookup can only
        // succeed if customScalarAdapters holds an adapter for that scalar.
        1 -> insertedAt = customScalarAdapters.responseAdapterFor<ZonedDateTime>(DateTimeScalarType.type).fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Both fields are required. The !! throws a NullPointerException if the response lacked id or
    // insertedAt, or if either was null.
    return LikeFriendCardMutation.Like(
        id = id!!,
        insertedAt = insertedAt!!
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: LikeFriendCardMutation.Like) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)

    writer.name("insertedAt")
    // Writing uses the same registered scalar adapter, so the date format matches what fromJson
    // accepts.
    customScalarAdapters.responseAdapterFor<ZonedDateTime>(DateTimeScalarType.type).toJson(writer, customScalarAdapters, value.insertedAt)
  }
}
