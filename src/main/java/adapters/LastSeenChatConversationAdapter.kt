/*
 * Reads and writes the data of MarkChatAsReadMutation: an optional lastSeenChatConversation object
 * whose status is handled by ChatConversationStatusAdapter. The nullable() wrapper turns a JSON
 * null into a null field. The unbuffered obj() is enough because that adapter never rewinds.
 */
package adapters

import app.chat.graphql.MarkChatAsReadMutation.LastSeenChatConversation
import app.chat.graphql.MarkChatAsReadMutation.MarkChatAsReadData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object LastSeenChatConversationAdapter : Adapter<MarkChatAsReadData> {
    val RESPONSE_NAMES = listOf("lastSeenChatConversation")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): MarkChatAsReadData {
        var lastSeenChatConversation: LastSeenChatConversation? = null
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            // Keep this chain identical to the one in toJson, so reading and writing stay symmetric.
            lastSeenChatConversation = ChatConversationStatusAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
        }
        // Built with null when the field is absent or null. ChatConversationsAnyUnreadAdapter, by
        // contrast, requires its field.
        return MarkChatAsReadData(lastSeenChatConversation)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: MarkChatAsReadData) {
        writer.name("lastSeenChatConversation")
        ChatConversationStatusAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.lastSeenChatConversation)
    }
}
