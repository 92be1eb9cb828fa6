/*
 * Decodes one entry of the ReadChatConversationsQuery list in two passes: __typename first, then
 * the conversation fields through ConversationAdapter after rewinding to the object's start. It
 * relies on obj(true) in ChatConversationsAdapter for a reader that can rewind. Writing emits
 * __typename followed by the conversation fields in one object.
 */
package adapters

import app.chat.graphql.ReadChatConversationsQuery.ChatConversation
import app.graphql.adapter4.ConversationAdapter
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ChatConversationItemAdapter : Adapter<ChatConversation> {
    val RESPONSE_NAMES = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChatConversation {
        var __typename: String? = null
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        }
        reader.rewind()
        val conversation = ConversationAdapter.fromJson(reader, customScalarAdapters)
        // A missing __typename leaves the variable null, so !! throws instead of building a
        // ChatConversation.
        return ChatConversation(__typename!!, conversation)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChatConversation) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        ConversationAdapter.toJson(writer, customScalarAdapters, value.conversation)
    }
}
