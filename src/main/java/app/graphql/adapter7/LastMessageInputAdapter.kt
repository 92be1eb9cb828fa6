/*
 * Writes a ChatConversationsCursor as two required fields, id and lastMessageAt, without opening
 * or closing an object. PageSizeInputAdapter supplies the braces through obj() when it sends this
 * as its cursor.
 */
package app.graphql.adapter7

import app.model.input.ChatConversationsCursor
import app.model.input.DateTimeScalarType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object LastMessageInputAdapter : Adapter<ChatConversationsCursor> {
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ChatConversationsCursor,
  ) {
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, value.id)
    writer.name("lastMessageAt")
    // lastMessageAt goes through whatever adapter customScalarAdapters holds for
    // DateTimeScalarType, so its JSON form is set by that registration, not here.
    customScalarAdapters.scalarAdapterFor(DateTimeScalarType).toJson(writer, customScalarAdapters,
        value.lastMessageAt)
  }

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ChatConversationsCursor = error("Input type used in output position")
}
