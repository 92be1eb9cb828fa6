/*
 * Describes the ReadChatConversation query, which fetches one conversation through the
 * Conversation fragment. The input is written as the chatConversation variable. adapter() reads
 * the response into ReadChatConversationData, where the fragment's fields sit in a separate
 * Conversation object beside __typename.
 */
package app.graphql.operations2

import T.Z_2
import app.chat.graphql2.ChatConversationFieldAdapter
import app.graphql.adapter4.Conversation
import app.graphql.adapter7.ConversationIdsInputAdapter
import app.graphql.selections3.ChatConversationSelections
import app.model.input.ChatConversationInput
import app.model.input.RootQueryType
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

// --- Query chatConversation ---

data class ReadChatConversationQuery(
    val chatConversation: ChatConversationInput,
) : Z_2<ReadChatConversationQuery.ReadChatConversationData> {
    companion object {
        const val OPERATION_ID = "3430778dfdf7feac04d837fba005e9259f21a756ae8580c6ba892de2fabbdd20"
        const val OPERATION_NAME = "ReadChatConversation"
        /**
         * The document carries the query and, after it, the Conversation fragment definition that
         * the query spreads. The fragment asks for the SMALL avatar version, and for the last
         * message's content only when that message is a ChatMessage.
         */
        const val OPERATION_DOCUMENT =
            "query $OPERATION_NAME(${'$'}chatConversation: ChatConversationInput!) { chatConversation(chatConversation: ${'$'}chatConversation) { __typename ...Conversation } }  fragment Conversation on ChatConversationEntity { id lastMessage { __typename id insertedAt userId ... on ChatMessage { content } } users { id username avatar(version: SMALL) } lastSeenAt status }"
    }

    override fun id() = OPERATION_ID

    override fun c() = OPERATION_DOCUMENT

    override fun name() = OPERATION_NAME

    override fun adapter(): ObjectAdapter<ReadChatConversationData> = ChatConversationFieldAdapter.obj()

    override fun a(): T.s_2 =
        T.s_2(
            "data",
            RootQueryType.type,
            null,
            emptyList(),
            emptyList(),
            ChatConversationSelections.chatConversationField,
        )

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
    ) {
        writer.name("chatConversation")
        // ChatConversationInput is serialized with ConversationIdsInputAdapter under the same key
        // that the query declares as its variable.
        ConversationIdsInputAdapter.obj().toJson(writer, customScalarAdapters, chatConversation)
    }

    data class ReadChatConversationData(
        val chatConversation: ChatConversation?,
    ) : Z_2.a_2 {
        override fun toString(): String = "Data(chatConversation=$chatConversation)"
    }

    /**
     * Splits the result into __typename and conversation, which corresponds to the ...Conversation
     * spread in OPERATION_DOCUMENT.
     */
    data class ChatConversation(
        val __typename: String,
        val conversation: Conversation,
    )
}
