/*
 * Declares the query that loads a single message by id, together with the Message fragment and the
 * Reply and DeletedReply fragments it depends on. The response is parsed into Data through the
 * adapter from adapter(). The fragment's fields end up in the nested message property, next to
 * __typename. document() has to carry the definition of every fragment it spreads, because the
 * request sends only this text.
 */
package app.graphql2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.adapter5.MessageAdapter
import app.graphql.selections.MessageFragment
import app.model.input.RootQueryType

data class GetMessageCursorQuery(val id: String) : Query<GetMessageCursorQuery.Data> {
  data class Data(
    val message: Message?
  ) : Query.Data

  /**
   * __typename is requested explicitly in document() and stored here, while every field from the
   * Message fragment sits in the message property.
   */
  data class Message(
    val `__typename`: String,
    val `message`: app.graphql.adapter4.Message
  )

  override fun rootField(): CompiledField =  CompiledField.Builder(
    name = "data",
    type = RootQueryType.type
  )
    .selections(MessageFragment.message)
    .build()

  override fun adapter(): Adapter<Data> = MessageAdapter.obj(false)

  /**
   * Three fragment definitions follow the operation. Because replyTo spreads both Reply and
   * DeletedReply, a reply can come back as a Message or a DeletedMessage, and __typename tells
   * them apart. Images and the avatar are requested in version SMALL.
   */
  override fun document(): String = ("query GetMessageCursor(\$id: ID!) { message(id: \$id) { __typename ...Message }"
      + " }  fragment Reply on Message { id content insertedAt images { id file(version: SMALL) status }"
      + " user { id username } }  fragment DeletedReply on DeletedMessage { insertedAt user { id"
      + " username } }  fragment Message on Message { id content topic { id } like { id } likeCount"
      + " insertedAt user { __typename id avatar(version: SMALL) username badge ... on CurrentUser {"
      + " id } } images { id file(version: SMALL) status } replyTo { __typename ...Reply ...DeletedReply"
      + " } }")

  override fun id(): String = "9c1322ae945425baf88c81d76cd0f7f9363fd5c7e3bf70a48e6a5b307ab88b77"

  override fun name(): String = "GetMessageCursor"

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters):
      Unit {
    // This is the only variable; its name must match $id in document().
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, id)
  }
}
