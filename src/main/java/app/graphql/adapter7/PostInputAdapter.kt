/*
 * Writes a CreateMessageInput as GraphQL input fields. content, id and topicId are always written,
 * while images and replyId are written only when present. Image entries are handed to
 * ImageSizeInputAdapter, which writes each one as its own JSON object.
 */
package app.graphql.adapter7

import app.model.input.CreateMessageInput
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.present

object PostInputAdapter : Adapter<CreateMessageInput> {
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CreateMessageInput,
  ) {
    writer.name("content")
    StringAdapter.toJson(writer, customScalarAdapters, value.content)
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    val images = value.images
    // An absent images value omits the key, a present null writes null, and a present list writes
    // an array of image objects.
    if (images is Optional.Present) {
      writer.name("images")
      ImageSizeInputAdapter.obj(false).list().nullable().present().toJson(writer,
          customScalarAdapters, images)
    }
    val replyId = value.replyId
    // replyId follows the same rule, so an input without it produces no replyId key.
    if (replyId is Optional.Present) {
      writer.name("replyId")
      NullableStringAdapter.present().toJson(writer, customScalarAdapters, replyId)
    }
    writer.name("topicId")
    StringAdapter.toJson(writer, customScalarAdapters, value.topicId)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CreateMessageInput = throw IllegalStateException("Input type used in output position")
}
