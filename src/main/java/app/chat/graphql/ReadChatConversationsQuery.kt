package app.chat.graphql

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import T.ResponseAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter
import app.chat.ChatConversationsSelections
import app.graphql.adapter4.Conversation
import app.model.input.ChatConversationsInput
import app.model.input.RootQueryType
import adapters.ChatConversationsAdapter
import app.graphql.adapter7.PageSizeInputAdapter

public data class ReadChatConversationsQuery(
  public val listChatConversations: ChatConversationsInput,
) : Query<ReadChatConversationsQuery.Data> {
  public override fun id(): String = "69fcae0c7412012144f346b1012a06a60059fc00f17f2e0bbbc27030b1d2b4e8"

  public override fun name(): String = "ReadChatConversations"

  public override fun document(): String = "query ReadChatConversations(${'$'}listChatConversations: ChatConversationsInput!) { chatConversations(listChatConversations: ${'$'}listChatConversations) { __typename ...Conversation } }  fragment Conversation on ChatConversationEntity { id lastMessage { __typename id insertedAt userId ... on ChatMessage { content } } users { id username avatar(version: SMALL) } lastSeenAt status }"

  public override fun rootField(): CompiledField = CompiledField(name = "data", type = RootQueryType.type,
      alias = null, condition = emptyList(), arguments = emptyList(),
      selections = ChatConversationsSelections.chatConversationsSelections)

  public override fun adapter(): ResponseAdapter<Data> = ChatConversationsAdapter.obj(false)

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("listChatConversations")
    PageSizeInputAdapter.obj(false).toJson(writer, customScalarAdapters, listChatConversations)
  }

  public typealias ReadChatConversationsData = Data

  public data class Data(
    public val chatConversations: List<ChatConversation?>?,
  ) : Query.Data

  public data class ChatConversation(
    public val __typename: String,
    public val conversation: Conversation,
  )
}
