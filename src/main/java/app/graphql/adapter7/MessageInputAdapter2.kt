/*
 * Writes a CreateMessageFlagInput as three required string fields, content, messageId and topicId,
 * in that order, and fromJson throws because the type is used only as input.
 */
package app.graphql.adapter7

import app.model.input.CreateMessageFlagInput
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object MessageInputAdapter2 : Adapter<CreateMessageFlagInput> {
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CreateMessageFlagInput,
  ) {
    writer.name("content")
    // Each StringAdapter call expects a non-null value, so none of the three keys is ever skipped.
    StringAdapter.toJson(writer, customScalarAdapters, value.content)
    writer.name("messageId")
    StringAdapter.toJson(writer, customScalarAdapters, value.messageId)
    writer.name("topicId")
    StringAdapter.toJson(writer, customScalarAdapters, value.topicId)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CreateMessageFlagInput = throw IllegalStateException("Input type used in output position")
}
