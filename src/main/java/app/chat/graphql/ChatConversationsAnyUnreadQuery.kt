package app.chat.graphql

import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import T.ResponseAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter
import app.chat.AnyUnreadSelections
import app.model.input.RootQueryType
import adapters.ChatConversationsAnyUnreadAdapter

class ChatConversationsAnyUnreadQuery : Query<ChatConversationsAnyUnreadQuery.Data> {
  public override fun id(): String = "f4df362926105cc426a507ce19be7bded42b1f97730bcecea91e4ae355ab4315"

  public override fun name(): String = "ChatConversationsAnyUnread"

  public override fun document(): String = "query ChatConversationsAnyUnread { chatConversationsAnyUnread { anyUnread } }"

  public override fun rootField(): CompiledField = CompiledField(name = "data", type = RootQueryType.type,
      alias = null, condition = emptyList(), arguments = emptyList(),
      selections = AnyUnreadSelections.chatConversationsAnyUnreadSelections)

  public override fun adapter(): ResponseAdapter<Data> = ChatConversationsAnyUnreadAdapter.obj(false)

  public override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The operation has no variables.
  }

  public override fun equals(other: Any?): Boolean = other != null && other::class == this::class

  public override fun hashCode(): Int = this::class.hashCode()

  public typealias AnyUnread = ChatConversationsAnyUnread

  public typealias AnyUnreadData = Data

  public data class ChatConversationsAnyUnread(
    val anyUnread: Boolean,
  )

  public data class Data(
    val chatConversationsAnyUnread: ChatConversationsAnyUnread,
  ) : Query.Data
}
