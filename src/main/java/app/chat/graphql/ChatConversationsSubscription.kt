package app.chat.graphql

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Subscription as OperationDataContainer
import T.ResponseAdapter
import com.apollographql.apollo3.api.Subscription
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter
import app.chat.ChatConversationUpdatedSelections
import app.graphql.adapter4.Conversation
import app.model.input.RootSubscriptionType
import adapters.ChatConversationUpdatedAdapter

class ChatConversationsSubscription : Subscription<ChatConversationsSubscription.Data> {
  public override fun id(): String = "3c2170d58a6251cb941d0056c998e98c7d70ec89b1a77a594fb43a2989fc77ff"

  public override fun name(): String = "ChatConversations"

  public override fun document(): String = "subscription ChatConversations { chatConversationUpdated { __typename ...Conversation } }  fragment Conversation on ChatConversationEntity { id lastMessage { __typename id insertedAt userId ... on ChatMessage { content } } users { id username avatar(version: SMALL) } lastSeenAt status }"

  public override fun rootField(): CompiledField = CompiledField(name = "data", type = RootSubscriptionType.type,
      alias = null, condition = emptyList(), arguments = emptyList(),
      selections = ChatConversationUpdatedSelections.chatConversationUpdatedSelections)

  public override fun adapter(): ResponseAdapter<Data> = ChatConversationUpdatedAdapter.obj(false)

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The operation has no variables.
  }

  public override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  public override fun hashCode(): Int = this::class.hashCode()

  public typealias SubscriptionData = Data

  public data class ChatConversationUpdated(
    public val __typename: String,
    public val conversation: Conversation,
  )

  public data class Data(
    public val chatConversationUpdated: ChatConversationUpdated?,
  ) : OperationDataContainer.Data
}
