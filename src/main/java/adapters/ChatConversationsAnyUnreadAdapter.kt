/*
 * Reads and writes the data of ChatConversationsAnyUnreadQuery, whose one required field
 * chatConversationsAnyUnread holds an object decoded by AnyUnreadAdapter. The obj() wrapper is
 * unbuffered. That is enough because AnyUnreadAdapter reads in one pass and never rewinds.
 */
package adapters

import app.chat.graphql.ChatConversationsAnyUnreadQuery.AnyUnread
import app.chat.graphql.ChatConversationsAnyUnreadQuery.AnyUnreadData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object ChatConversationsAnyUnreadAdapter : Adapter<AnyUnreadData> {
    val RESPONSE_NAMES = listOf("chatConversationsAnyUnread")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): AnyUnreadData {
        var chatConversationsAnyUnread: AnyUnread? = null
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            // Keep the obj() wrapping identical here and in toJson, so that a written value reads back
            // the same way.
            chatConversationsAnyUnread = AnyUnreadAdapter.obj().fromJson(reader, customScalarAdapters)
        }
        // No nullable() wrapper is used, so a JSON null is not accepted, and !! throws when the
        // field is absent.
        return AnyUnreadData(chatConversationsAnyUnread!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: AnyUnreadData) {
        writer.name("chatConversationsAnyUnread")
        AnyUnreadAdapter.obj().toJson(writer, customScalarAdapters, value.chatConversationsAnyUnread)
    }
}
