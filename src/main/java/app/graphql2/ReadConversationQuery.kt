/*
 * Builds a GraphQL query that looks up one chat conversation from a ChatConversationInput and asks
 * only for its id. serializeVariables writes the input as "input" through
 * ConversationIdsInputAdapter. ChatConversationAdapter reads the reply into Data.
 */
package app.graphql2

import app.graphql.adapter5.ChatConversationAdapter
import app.graphql.adapter7.ConversationIdsInputAdapter
import app.graphql.selections.ChatConversationQuery
import app.model.input.ChatConversationInput
import app.model.input.RootQueryType
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class ReadConversationQuery(val input: ChatConversationInput) : T.Z_2<ReadConversationQuery.Data> {
    // Root field of the operation.
    override fun a(): T.s_2 =
        T.s_2(
            "data",
            RootQueryType.type,
            null,
            emptyList(),
            emptyList(),
            ChatConversationQuery.selections,
        )

    // Response adapter.
    override fun adapter(): ObjectAdapter<Data> = ChatConversationAdapter.obj()

    // Operation document.
    override fun c(): String =
        "query ReadConversation(\$input: ChatConversationInput!) { chatConversation(chatConversation: \$input) { id } }"

    // Writes the operation variables.
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
    ) {
        // "input" must match the $input variable that the document passes to chatConversation.
        writer.name("input")
        ConversationIdsInputAdapter.obj().toJson(writer, customScalarAdapters, input)
    }

    override fun id(): String = "2225a2ca2b8ee0ec6dbfe95706d08f5d2925abfe21c6c4c3d43f16245f98ae0b"

    override fun name(): String = "ReadConversation"

    /**
     * chatConversation is nullable, so a lookup that returns nothing gives Data(null) rather than
     * a conversation.
     */
    data class Data(val chatConversation: ChatConversation?) : T.Z_2.a_2

    /**
     * id is the only field selected and is non-null whenever a conversation is returned.
     */
    data class ChatConversation(val id: String)
}
