/*
 * Serializes a ChatConversationInput whose two fields are both optional: conversationId as a
 * nullable string and userIds as a nullable list of non-null strings. Each is written only when it
 * is a T.W_2.b_2 instance, so an input with neither yields no fields at all.
 */
package app.graphql.adapter7

import T.present
import app.model.input.ChatConversationInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable

public object ConversationIdsInputAdapter : Adapter<ChatConversationInput> {
  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: ChatConversationInput,
  ) {
    // writer.name sits inside the branch so that it always comes right before its value. Outside
    // the branch it would leave a dangling key whenever the field is skipped.
    when (val __conversationId = value.conversationId) {
      is T.W_2.b_2 -> {
        writer.name("conversationId")
        NullableStringAdapter.present().toJson(writer, customScalarAdapters,
            __conversationId)
      }
      else -> {
      }
    }
    when (val __userIds = value.userIds) {
      is T.W_2.b_2 -> {
        writer.name("userIds")
        // The adapters compose inside out: StringAdapter for each element, list() for the array,
        // nullable() for a null list, then present() on top.
        StringAdapter.list().nullable().present().toJson(writer,
            customScalarAdapters, __userIds)
      }
      else -> {
      }
    }
  }

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      ChatConversationInput = error("Input type used in output position")
}
