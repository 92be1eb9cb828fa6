/*
 * Describes the SendChatMessage mutation, which creates a chat message from a
 * CreateChatMessageInput and selects only the resulting status. The input is sent as the
 * chatMessage variable and passed to the createChatMessage argument. adapter() reads the reply
 * into SendChatMessageData, which holds a single MutationStatus.
 */
package app.graphql.operations2

import T.P_2
import app.chat.graphql2.CreateChatMessageFieldAdapter
import app.graphql.adapter7.ChatMessageInputAdapter
import app.graphql.selections3.CreateChatMessageSelections
import app.model.input.CreateChatMessageInput
import app.model.input.MutationStatus
import app.model.input.RootMutationType
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

// --- Mutation createChatMessage ---

data class SendChatMessageMutation(
    val chatMessage: CreateChatMessageInput,
) : P_2<SendChatMessageMutation.SendChatMessageData> {
    companion object {
        const val OPERATION_ID = "7cbdb15b57cc35a553e89a8ec7b19172710ce3c2c0d60221bd39b7c517f751ba"
        const val OPERATION_NAME = "SendChatMessage"
        /**
         * The variable $chatMessage is passed as the createChatMessage argument, and
         * serializeVariables must keep writing the key chatMessage to match it.
         */
        const val OPERATION_DOCUMENT =
            "mutation $OPERATION_NAME(${'$'}chatMessage: CreateChatMessageInput!) { createChatMessage(createChatMessage: ${'$'}chatMessage) { status } }"
    }

    override fun id() = OPERATION_ID

    override fun c() = OPERATION_DOCUMENT

    override fun name() = OPERATION_NAME

    override fun adapter(): ObjectAdapter<SendChatMessageData> = CreateChatMessageFieldAdapter.obj()

    override fun a(): T.s_2 =
        T.s_2(
            "data",
            RootMutationType.type,
            null,
            emptyList(),
            emptyList(),
            CreateChatMessageSelections.createChatMessageField,
        )

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
    ) {
        writer.name("chatMessage")
        ChatMessageInputAdapter.obj().toJson(writer, customScalarAdapters, chatMessage)
    }

    /**
     * createChatMessage is nullable, so callers must check for null before reading status;
     * toString prints Data rather than the class name.
     */
    data class SendChatMessageData(
        val createChatMessage: CreateChatMessage?,
    ) : P_2.a_2 {
        override fun toString(): String = "Data(createChatMessage=$createChatMessage)"
    }

    /**
     * Holds only status, the one field the document selects on createChatMessage.
     */
    data class CreateChatMessage(
        val status: MutationStatus,
    )
}
