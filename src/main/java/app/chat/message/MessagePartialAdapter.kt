/*
 * Converts MessagePartial to and from JSON field by field. fromJson reads the named fields in
 * whatever order they arrive into local nullables, then builds the object. toJson writes the same
 * four names in a fixed order. The images list goes through a nested chain of adapters, and each
 * single image is handed to MessagePartialImageAdapter.
 */
package app.chat.message

import app.graphql.api.Adapter2
import app.graphql.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.model.input.DateTimeScalarType
import java.time.ZonedDateTime

object MessagePartialAdapter : Adapter2<MessagePartial> {
  /**
   * selectName returns a position in this list, so the when branches in fromJson depend on this
   * exact order.
   */
  internal val RESPONSE_NAMES = listOf("id", "insertedAt", "images", "content")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MessagePartial {
    var id: String? = null
    var insertedAt: ZonedDateTime? = null
    var images: List<MessagePartial.Image?>? = null
    var content: String? = null
    // Reading goes on until selectName yields none of the listed positions, which ends the loop.
    // If a field appears twice, the later value overwrites the earlier one.
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> id = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        1 -> insertedAt = customScalarAdapters.adapterFor<ZonedDateTime>(DateTimeScalarType.type)
            .fromJson(reader, customScalarAdapters)
        // The outer nullable lets the whole list be JSON null. The inner nullable lets single
        // entries be null, matching List<Image?>?.
        2 ->
          images =
          Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.notNull(MessagePartialImageAdapter, true)))).fromJson(reader,
              customScalarAdapters)
        3 -> content = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // id, insertedAt and content must all have been read, or the !! throws NullPointerException
    // here. images may stay null when absent.
    return MessagePartial(
      id = id!!,
      insertedAt = insertedAt!!,
      images = images,
      content = content!!
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: MessagePartial
  ) {
    writer.name("id")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("insertedAt")
    customScalarAdapters.adapterFor<ZonedDateTime>(DateTimeScalarType.type)
        .toJson(writer, customScalarAdapters, value.insertedAt)
    writer.name("images")
    Adapters.nullable(Adapters.list(Adapters.nullable(Adapters.notNull(MessagePartialImageAdapter, true)))).toJson(writer,
        customScalarAdapters, value.images)
    writer.name("content")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.content)
  }
}
