/*
 * Writes a CreateTopicFlagInput as two required string fields, content and topicId, and reading
 * one from JSON throws IllegalStateException.
 */
package app.graphql.adapter7

import app.model.input.CreateTopicFlagInput
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object TopicContentInputAdapter : Adapter<CreateTopicFlagInput> {
  override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CreateTopicFlagInput,
  ) {
    writer.name("content")
    // Both values are non-null Strings, so both keys are always present, in this order.
    StringAdapter.toJson(writer, customScalarAdapters, value.content)
    writer.name("topicId")
    StringAdapter.toJson(writer, customScalarAdapters, value.topicId)
  }

  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CreateTopicFlagInput = throw IllegalStateException("Input type used in output position")
}
