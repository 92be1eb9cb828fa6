/*
 * Writes a CreateChatMessageInput as three required string entries, content, conversationId and
 * id, in alphabetical order. Each name is written immediately before its value, because JsonWriter
 * pairs a value with the name that precedes it. The enclosing object belongs to the caller.
 * fromJson only throws.
 */
package app.graphql.adapter7

import androidx.compose.runtime.internal.StabilityInferred
import app.model.input.CreateChatMessageInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Adapter for input type CreateChatMessageInput
 */
@StabilityInferred(parameters = 1)
public object ChatMessageInputAdapter : Adapter<CreateChatMessageInput> {
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    value: CreateChatMessageInput,
  ) {
    // All three fields go through the non-null StringAdapter, so none of them is left out or
    // written as null.
    writer.name("content")
    StringAdapter.toJson(writer, customScalarAdapters, value.content)
    writer.name("conversationId")
    StringAdapter.toJson(writer, customScalarAdapters, value.conversationId)
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
  }

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      CreateChatMessageInput {
    // No JSON is consumed; the method throws rather than build a value.
    throw
        T.f.b(reader, "reader", customScalarAdapters, "customScalarAdapters", "Input type used in output position")
  }
}
