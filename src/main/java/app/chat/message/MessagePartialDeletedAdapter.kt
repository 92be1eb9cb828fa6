/*
 * Reads and writes MessagePartialDeleted as JSON. fromJson collects id, insertedAt and user in any
 * order and then requires the first two. toJson emits the three names in a fixed order. The user
 * object is delegated to MessagePartialDeletedUserAdapter, wrapped so that a JSON null maps to a
 * null user.
 */
package app.chat.message

import app.graphql.api.Adapter2
import app.graphql.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.model.input.DateTimeScalarType
import java.time.ZonedDateTime

object MessagePartialDeletedAdapter : Adapter2<MessagePartialDeleted> {
  /**
   * Positions in this list match the numbered when branches below.
   */
  private val RESPONSE_NAMES = listOf("id", "insertedAt", "user")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MessagePartialDeleted {
    var id: String? = null
    var insertedAt: ZonedDateTime? = null
    var user: MessagePartialDeleted.User? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> insertedAt = customScalarAdapters.adapterFor<ZonedDateTime>(DateTimeScalarType.type)
            .fromJson(reader, customScalarAdapters)
        // nullable lets an explicit JSON null through as null; otherwise the nested object is
        // decoded by the user adapter.
        2 -> user =
          Adapters.nullable(Adapters.notNull(MessagePartialDeletedUserAdapter, true)).fromJson(reader,
              customScalarAdapters)
        else -> break
      }
    }
    // Throws if id or insertedAt never appeared. user simply stays null when the field is missing.
    return MessagePartialDeleted(
      id = id!!,
      insertedAt = insertedAt!!,
      user = user
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: MessagePartialDeleted
  ) {
    writer.name("id")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("insertedAt")
    customScalarAdapters.adapterFor<ZonedDateTime>(DateTimeScalarType.type)
        .toJson(writer, customScalarAdapters, value.insertedAt)
    writer.name("user")
    Adapters.nullable(Adapters.notNull(MessagePartialDeletedUserAdapter, true)).toJson(writer,
        customScalarAdapters, value.user)
  }
}
