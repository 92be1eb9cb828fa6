/*
 * Decodes a ChatConversationUpdated from one JSON object in two passes: it first pulls out
 * __typename, then hands the same object to ConversationAdapter for the conversation fields.
 * Reading needs a reader that can rewind, which the obj(true) wrapping in
 * ChatConversationUpdatedAdapter provides. Writing puts both parts into a single object.
 */
package adapters

import app.chat.graphql.ChatConversationsSubscription.ChatConversationUpdated
import app.graphql.adapter4.ConversationAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ChatConversationAdapter : Adapter<ChatConversationUpdated> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChatConversationUpdated {
        var __typename: String? = null
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        // Returns to the start of the object, so ConversationAdapter reads from the first field
        // rather than from where the __typename loop stopped.
        reader.rewind()
        val conversation = ConversationAdapter.fromJson(reader, customScalarAdapters)
        // If the object had no __typename, the variable is still null and !! throws here.
        return ChatConversationUpdated(__typename!!, conversation)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChatConversationUpdated) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        // Writes __typename before the conversation fields, in the same order that fromJson reads them.
        ConversationAdapter.toJson(writer, customScalarAdapters, value.conversation)
    }
}
