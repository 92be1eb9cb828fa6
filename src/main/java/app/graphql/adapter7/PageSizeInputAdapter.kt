/*
 * Serializes a ChatConversationsInput as an optional cursor, nested as an object through
 * LastMessageInputAdapter, then a required integer size. The cursor appears only when it is a
 * T.W_2.b_2 instance, so an input without one sends only size.
 */
package app.graphql.adapter7

import T.present
import app.model.input.ChatConversationsInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

public object PageSizeInputAdapter : Adapter<ChatConversationsInput> {
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ChatConversationsInput,
  ) {
    when (val __cursor = value.cursor) {
      is T.W_2.b_2 -> {
        writer.name("cursor")
        // obj() puts the object braces around LastMessageInputAdapter's output, since that adapter
        // writes only fields. nullable() lets the cursor be null.
        LastMessageInputAdapter.obj().nullable().present().toJson(writer, customScalarAdapters, __cursor)
      }
      else -> {
      }
    }
    writer.name("size")
    IntAdapter.toJson(writer, customScalarAdapters, value.size)
  }

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ChatConversationsInput = error("Input type used in output position")
}
