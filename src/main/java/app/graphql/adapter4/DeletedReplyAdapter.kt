/*
 * Converts the deleted-reply fragment between JSON and DeletedReply: the timestamp passes through
 * the adapter registered for DateTimeScalarType, and the user sub-object, which may be null, goes
 * through UserAdapter5. Both methods work on an object the caller has already opened.
 */
package app.graphql.adapter4

import app.model.input.DateTimeScalarType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import java.time.ZonedDateTime

object DeletedReplyAdapter : Adapter<DeletedReply> {
  val FIELD_NAMES = listOf("insertedAt", "user")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DeletedReply {
    var insertedAt: ZonedDateTime? = null
    var user: DeletedReply.User? = null
    l@ while (true) {
      when (reader.selectName(FIELD_NAMES)) {
        0 -> insertedAt = customScalarAdapters.responseAdapterFor<ZonedDateTime>(DateTimeScalarType.type).fromJson(reader, customScalarAdapters)
        1 -> user = UserAdapter5.obj(false).nullable().fromJson(reader, customScalarAdapters)
        else -> break@l
      }
    }
    // insertedAt is required, so a response without that key fails at the !! here, while a missing
    // user key just leaves user null.
    return DeletedReply(
        insertedAt = insertedAt!!,
        user = user
    )
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DeletedReply) {
    writer.name("insertedAt")
    customScalarAdapters.responseAdapterFor<ZonedDateTime>(DateTimeScalarType.type).toJson(writer, customScalarAdapters, value.insertedAt)
    writer.name("user")
    UserAdapter5.obj(false).nullable().toJson(writer, customScalarAdapters, value.user)
  }
}
