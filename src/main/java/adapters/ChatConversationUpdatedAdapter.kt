/*
 * Reads and writes the top-level data of ChatConversationsSubscription, whose only field is an
 * optional chatConversationUpdated. The field goes through ChatConversationAdapter wrapped as a
 * buffered object and made nullable. A JSON null therefore becomes a null field, while a present
 * object gets the rewindable reader that ChatConversationAdapter needs.
 */
package adapters

import app.chat.graphql.ChatConversationsSubscription.ChatConversationUpdated
import app.chat.graphql.ChatConversationsSubscription.SubscriptionData
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object ChatConversationUpdatedAdapter : Adapter<SubscriptionData> {
    val RESPONSE_NAMES = listOf("chatConversationUpdated")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SubscriptionData {
        var chatConversationUpdated: ChatConversationUpdated? = null
        while (reader.selectName(RESPONSE_NAMES) == 0) {
            // Keep this wrapper chain identical to the one in toJson, or a written value may not read
            // back the same way.
            chatConversationUpdated = ChatConversationAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
        }
        // There is no !! here, so SubscriptionData is built with null when the field is absent or
        // null.
        return SubscriptionData(chatConversationUpdated)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SubscriptionData) {
        writer.name("chatConversationUpdated")
        // The nullable() wrapper writes a null chatConversationUpdated as JSON null.
        ChatConversationAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.chatConversationUpdated)
    }
}
