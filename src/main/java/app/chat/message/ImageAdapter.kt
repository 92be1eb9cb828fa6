package app.chat.message

import app.graphql.api.Adapter2
import app.graphql.api.Adapters
import app.graphql.api.CustomScalarAdapters
import app.graphql.json.JsonReader2
import app.graphql.json.JsonWriter

/** TopicFull.images: each its __typename and the ImageFull fragment read again from the same object. */
object ImageAdapter : Adapter2<TopicFull.Image> {
  val RESPONSE_NAMES = listOf("__typename")

  override fun fromJson(reader: JsonReader2, customScalarAdapters: CustomScalarAdapters): TopicFull.Image {
    var __typename: String? = null
    while (true) {
      when (reader.selectName(RESPONSE_NAMES)) {
        0 -> __typename = Adapters.StringAdapter.fromJson(reader, customScalarAdapters)
        else -> break
      }
    }
    reader.rewind()
    return TopicFull.Image(__typename = __typename!!, imageFull = ImageFullAdapter.fromJson(reader, customScalarAdapters))
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TopicFull.Image) {
    writer.name("__typename")
    Adapters.StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
    ImageFullAdapter.toJson(writer, customScalarAdapters, value.imageFull)
  }
}
