/*
 * Maps the top-level data of ReadConversationQuery, whose one field chatConversation is delegated
 * to ChatConversationRefAdapter. Both directions wrap that adapter in obj() for the JSON object
 * boundaries and in nullable(), so a JSON null conversation reads and writes as null.
 */
package app.graphql.adapter5

import app.graphql2.ReadConversationQuery
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

/**
 * Adapter for [ReadConversationQuery.Data]
 */
object ChatConversationAdapter : Adapter<ReadConversationQuery.Data> {

    @JvmField
    val RESPONSE_NAMES: List<String> = listOf(
        "chatConversation",
    )

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): ReadConversationQuery.Data {
        // No !! is applied on return, so a missing chatConversation and a null one both produce
        // Data with a null conversation.
        var chatConversation: ReadConversationQuery.ChatConversation? = null
        loop@ while (true) {
            val __index = reader.selectName(RESPONSE_NAMES)
            when (__index) {
                0 -> chatConversation = ChatConversationRefAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }
        return ReadConversationQuery.Data(
            chatConversation = chatConversation,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ReadConversationQuery.Data,
    ) {
        // The name is always written, even when the value is null, leaving nullable() to emit the
        // JSON null.
        writer.name("chatConversation")
        ChatConversationRefAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.chatConversation)
    }
}
