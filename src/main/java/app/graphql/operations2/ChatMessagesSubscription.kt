/*
 * Describes the ChatMessages subscription: it holds the input variable, exposes the operation's
 * identifier, name and GraphQL text, and pairs them with adapters. serializeVariables writes the
 * input under the variable name the document declares. adapter() reads the response into
 * SubscriptionData, whose nested types mirror the selection set, including the ChatMessage inline
 * fragment.
 */
package app.graphql.operations2

import T.b0_2
import app.chat.graphql2.ChatMessageAddedAdapter
import app.graphql.adapter7.ConversationIdInputAdapter as ChatMessageAddedInputAdapter
import app.graphql.selections3.ChatMessageAddedSelections
import app.model.input.ChatMessageAddedInput
import app.model.input.RootSubscriptionType
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.Subscription
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import java.time.ZonedDateTime

// --- Subscription chatMessageAdded ---

data class ChatMessagesSubscription(
    val chatMessageAdded: ChatMessageAddedInput,
) : b0_2<ChatMessagesSubscription.SubscriptionData> {
    companion object {
        const val OPERATION_ID = "1c377422e90babeb23b3de66c9e3d0088208978486e528d267816be045faf739"
        const val OPERATION_NAME = "ChatMessages"
        /**
         * $OPERATION_NAME is interpolated while ${'$'} yields a literal dollar sign, so the text
         * begins "subscription ChatMessages($chatMessageAdded: ChatMessageAddedInput!)".
         */
        const val OPERATION_DOCUMENT =
            "subscription $OPERATION_NAME(${'$'}chatMessageAdded: ChatMessageAddedInput!) { chatMessageAdded(chatMessageAdded: ${'$'}chatMessageAdded) { __typename id userId insertedAt ... on ChatMessage { content } } }"
    }

    override fun id() = OPERATION_ID

    override fun c() = OPERATION_DOCUMENT

    override fun name() = OPERATION_NAME

    override fun adapter(): ObjectAdapter<SubscriptionData> = ChatMessageAddedAdapter.obj()

    override fun a(): T.s_2 =
        T.s_2(
            "data",
            RootSubscriptionType.type,
            null,
            emptyList(),
            emptyList(),
            ChatMessageAddedSelections.chatMessageAddedSelections,
        )

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
    ) {
        // The key must match $chatMessageAdded in OPERATION_DOCUMENT; the input object is written
        // by the adapter imported under the ChatMessageAddedInputAdapter alias.
        writer.name("chatMessageAdded")
        ChatMessageAddedInputAdapter.obj().toJson(writer, customScalarAdapters, chatMessageAdded)
    }

    data class SubscriptionData(
        val chatMessageAdded: ChatMessageAdded?,
    ) : Subscription.Data {
        override fun toString(): String = "Data(chatMessageAdded=$chatMessageAdded)"
    }

    /**
     * onChatMessage stays nullable because the inline fragment applies only when the result's type
     * is ChatMessage.
     */
    data class ChatMessageAdded(
        val __typename: String,
        val id: String,
        val userId: String,
        val insertedAt: ZonedDateTime,
        val onChatMessage: SubscriptionOnChatMessage?,
    )

    data class SubscriptionOnChatMessage(
        val content: String,
    ) {
        override fun toString(): String = "OnChatMessage(content=$content)"
    }
}
