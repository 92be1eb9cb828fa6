/*
 * Writes a ChatMessagesInput as conversationId, an optional cursor and size, nesting the cursor as
 * its own JSON object; fromJson always throws. The cursor goes through IdInsertedAtInputAdapter
 * wrapped by obj(false), which opens and closes the object around the id and insertedAt fields.
 * nullable() and present() then handle the Optional.
 */
package app.graphql.adapter7

import app.model.input.ChatMessagesInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo.api.present

object MessagesPageInputAdapter2 : Adapter<ChatMessagesInput> {
  override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChatMessagesInput {
    throw IllegalStateException("Input type used in output position")
  }

  override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      value: ChatMessagesInput) {
    writer.name("conversationId")
    StringAdapter.toJson(writer, customScalarAdapters, value.conversationId)
    // If cursor is absent, no cursor key is written. If it is Present with null, the key is
    // followed by a JSON null.
    if(value.cursor is Optional.Present) {
      writer.name("cursor")
      IdInsertedAtInputAdapter.obj(false).nullable().present()
          .toJson(writer, customScalarAdapters, value.cursor)
    }
    writer.name("size")
    // size goes through IntAdapter and is written on every call, even when cursor is absent.
    IntAdapter.toJson(writer, customScalarAdapters, value.size)
  }
}
