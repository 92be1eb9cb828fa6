/*
 * Converts each entry of a topic's images between JSON and TopicFull.Image. fromJson reads
 * __typename first, then rewinds the reader so ImageFullAdapter reads the fragment's fields from
 * the same object. toJson writes the name and the fragment's fields into one object.
 */
package app.chat.message

import app.graphql.api.Adapter2
import app.graphql.api.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/** TopicFull.images: each its __typename and the ImageFull fragment read again from the same object. */
object ImageAdapter : Adapter2<TopicFull.Image> {
  val RESPONSE_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TopicFull.Image {
    var __typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    // Without the rewind, ImageFullAdapter would start after the fields already consumed by the
    // loop above.
    reader.rewind()
    return TopicFull.Image(__typename = __typename!!, imageFull = ImageFullAdapter.fromJson(reader, customScalarAdapters))
  }

  /**
   * No begin or end object call here, because the caller owns the enclosing object.
   */
  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TopicFull.Image) {
    writer.name("__typename")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    ImageFullAdapter.toJson(writer, customScalarAdapters, value.imageFull)
  }
}
