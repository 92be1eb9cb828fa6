/*
 * Decodes an image object in two passes over the same JSON. The first pass picks out __typename;
 * after a rewind, ImageFullAdapter reads the image fields itself. Writing mirrors this, emitting
 * __typename and then ImageFull's fields into a single object.
 */
package app.chat.message

import app.graphql.api.Adapter2
import app.graphql.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object MessagePartialImageAdapter : Adapter2<MessagePartial.Image> {
  private val RESPONSE_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      MessagePartial.Image {
    var __typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // The rewind returns the reader to the start of the object, so ImageFullAdapter sees every
    // field and not just those left after the first pass.
    reader.rewind()
    val imageFull = ImageFullAdapter.fromJson(reader, customScalarAdapters)

    return MessagePartial.Image(
      __typename = __typename!!,
      imageFull = imageFull
    )
  }

  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: MessagePartial.Image
  ) {
    writer.name("__typename")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    ImageFullAdapter.toJson(writer, customScalarAdapters, value.imageFull)
  }
}
