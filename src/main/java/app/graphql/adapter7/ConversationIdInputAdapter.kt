/*
 * Writes a ChatMessageAddedInput as one field, conversationId, into a JSON object the caller has
 * opened. Reading this type back from JSON always throws IllegalStateException.
 */
package app.graphql.adapter7

import app.model.input.ChatMessageAddedInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ConversationIdInputAdapter : Adapter<ChatMessageAddedInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChatMessageAddedInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: ChatMessageAddedInput) {
    writer.name("conversationId")
    // StringAdapter takes a non-null String, so conversationId is always sent as a JSON string and
    // never as null.
    StringAdapter.toJson(writer, customScalarAdapters, value.conversationId)
  }
}
