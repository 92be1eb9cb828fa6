/*
 * Reads and writes the data of ReadChatConversationsQuery, which is a single optional
 * chatConversations array. Each array entry goes through ChatConversationItemAdapter inside a
 * buffered obj(true) wrapper. That wrapper gives the item adapter a reader it can rewind after
 * taking __typename.
 */
package adapters

import app.chat.graphql.ReadChatConversationsQuery.ChatConversation
import app.chat.graphql.ReadChatConversationsQuery.ReadChatConversationsData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object ChatConversationsAdapter : Adapter<ReadChatConversationsData> {
    val RESPONSE_NAMES = listOf("chatConversations")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ReadChatConversationsData {
        var chatConversations: List<ChatConversation?>? = null
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            // The type List<ChatConversation?>? allows both a null list and null entries. Keep
            // this wrapper chain the same in toJson.
            chatConversations = ChatConversationItemAdapter.obj(true).nullable().list().nullable().fromJson(reader, customScalarAdapters)
        }
        // An absent key and a JSON null both leave the list null. For example, an array holding
        // one object and then null yields a two-element list whose second entry is null.
        return ReadChatConversationsData(chatConversations)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ReadChatConversationsData) {
        writer.name("chatConversations")
        // Uses the same wrapper chain as fromJson, so null entries and a null list are written as
        // JSON null.
        ChatConversationItemAdapter.obj(true).nullable().list().nullable().toJson(writer, customScalarAdapters, value.chatConversations)
    }
}
