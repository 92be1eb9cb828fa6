/*
 * Writes a LastSeenChatConversationInput as two required fields: conversationId as a string, then
 * lastSeenAt through the custom DateTime scalar adapter. Both are written on every call, and
 * reading is refused.
 */
package app.graphql.adapter7

import app.model.input.DateTimeScalarType
import app.model.input.LastSeenChatConversationInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

public object ConversationSeenInputAdapter : Adapter<LastSeenChatConversationInput> {
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: LastSeenChatConversationInput,
  ) {
    writer.name("conversationId")
    StringAdapter.toJson(writer, customScalarAdapters, value.conversationId)
    writer.name("lastSeenAt")
    // The DateTime adapter is looked up at call time from customScalarAdapters, so one must be
    // registered there for DateTimeScalarType.
    customScalarAdapters.scalarAdapterFor(DateTimeScalarType).toJson(writer, customScalarAdapters,
        value.lastSeenAt)
  }

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      LastSeenChatConversationInput = error("Input type used in output position")
}
