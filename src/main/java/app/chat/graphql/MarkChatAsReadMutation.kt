package app.chat.graphql

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation as GraphQLMutation
import T.ResponseAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter
import app.chat.LastSeenChatConversationSelections
import app.graphql.adapter7.ConversationSeenInputAdapter
import app.model.input.ChatConversationStatus
import app.model.input.LastSeenChatConversationInput
import app.model.input.RootMutationType
import adapters.LastSeenChatConversationAdapter

public data class MarkChatAsReadMutation(
  public val lastSeenChatConversation: LastSeenChatConversationInput,
) : GraphQLMutation<MarkChatAsReadMutation.Data> {
  public override fun id(): String = "5cfb463ab528f5e7f85465ef3cd55b5d740eb8126bdcf29e69173c1f19d98a21"

  public override fun name(): String = "MarkChatAsRead"

  public override fun document(): String = "mutation MarkChatAsRead(${'$'}lastSeenChatConversation: LastSeenChatConversationInput!) { lastSeenChatConversation(lastSeenChatConversation: ${'$'}lastSeenChatConversation) { status } }"

  public override fun rootField(): CompiledField = CompiledField(name = "data", type = RootMutationType.type,
      alias = null, condition = emptyList(), arguments = emptyList(),
      selections = LastSeenChatConversationSelections.lastSeenChatConversationSelections)

  public override fun adapter(): ResponseAdapter<Data> = LastSeenChatConversationAdapter.obj(false)

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    writer.name("lastSeenChatConversation")
    ConversationSeenInputAdapter.obj(false).toJson(writer, customScalarAdapters, lastSeenChatConversation)
  }

  public typealias MarkChatAsReadData = Data

  public data class Data(
    public val lastSeenChatConversation: LastSeenChatConversation?,
  ) : GraphQLMutation.Data

  public data class LastSeenChatConversation(
    public val status: ChatConversationStatus,
  )
}
