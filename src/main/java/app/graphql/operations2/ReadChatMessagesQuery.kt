/*
 * Describes the ReadChatMessages query, which lists chat messages for a ChatMessagesInput. The
 * variable is named listChatMessages while the response field is chatMessages, so
 * serializeVariables uses the first name and ReadChatMessagesData uses the second. adapter() reads
 * the result list, whose entries carry common message fields plus content from the ChatMessage
 * inline fragment.
 */
package app.graphql.operations2

import T.Z_2
import app.chat.graphql2.ChatMessagesFieldAdapter
import app.graphql.adapter7.MessagesPageInputAdapter2
import app.graphql.selections3.ChatMessagesSelections
import app.model.input.ChatMessagesInput
import app.model.input.RootQueryType
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import java.time.ZonedDateTime

// --- Query chatMessages ---

data class ReadChatMessagesQuery(
    val listChatMessages: ChatMessagesInput,
) : Z_2<ReadChatMessagesQuery.ReadChatMessagesData> {
    companion object {
        const val OPERATION_ID = "d97aa8421606095c45c1b2f22c115d30d7f62d6b71280d949f170b488a4f213f"
        const val OPERATION_NAME = "ReadChatMessages"
        const val OPERATION_DOCUMENT =
            "query $OPERATION_NAME(${'$'}listChatMessages: ChatMessagesInput!) { chatMessages(listChatMessages: ${'$'}listChatMessages) { __typename id insertedAt userId ... on ChatMessage { content } } }"
    }

    override fun id() = OPERATION_ID

    override fun c() = OPERATION_DOCUMENT

    override fun name() = OPERATION_NAME

    override fun adapter(): ObjectAdapter<ReadChatMessagesData> = ChatMessagesFieldAdapter.obj()

    override fun a(): T.s_2 =
        T.s_2(
            "data",
            RootQueryType.type,
            null,
            emptyList(),
            emptyList(),
            ChatMessagesSelections.chatMessagesField,
        )

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
    ) {
        // The key matches $listChatMessages, not the chatMessages field name; the value is written
        // by MessagesPageInputAdapter2.
        writer.name("listChatMessages")
        MessagesPageInputAdapter2.obj().toJson(writer, customScalarAdapters, listChatMessages)
    }

    /**
     * Both the list and each entry are nullable, so callers have to handle a missing list as well
     * as null elements within it.
     */
    data class ReadChatMessagesData(
        val chatMessages: List<ChatMessage?>?,
    ) : Z_2.a_2 {
        override fun toString(): String = "Data(chatMessages=$chatMessages)"
    }

    data class ChatMessage(
        val __typename: String,
        val id: String,
        val insertedAt: ZonedDateTime,
        val userId: String,
        val onChatMessage: ReadChatMessagesOnChatMessage?,
    )

    /**
     * Filled only for results typed ChatMessage, per the inline fragment; toString prints
     * OnChatMessage rather than the class name.
     */
    data class ReadChatMessagesOnChatMessage(
        val content: String,
    ) {
        override fun toString(): String = "OnChatMessage(content=$content)"
    }
}
