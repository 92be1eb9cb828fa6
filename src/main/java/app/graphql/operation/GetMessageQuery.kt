/*
 * Describes a query that fetches one message by id with the MessageFull fragment and every
 * fragment that MessageFull pulls in. serializeVariables sends the id. adapter() parses the reply
 * into Data, whose non-null message pairs the runtime __typename with a MessageFull value built
 * from the fragment's fields. The GraphQL spec requires every fragment spread to be defined in the
 * same document, which is why QUERY_DOCUMENT carries all five supporting fragments as well as
 * MessageFull.
 */
package app.graphql.operation

import T.Z_2
import T.s_2
import app.api.operations.MessageQuery
import app.chat.message.MessageFull
import app.graphql.adapter8.MessageFieldAdapter
import app.model.input.RootQueryType
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

public class GetMessageQuery(
  public val id: String
) : Z_2<GetMessageQuery.Data> {
  override fun id(): String = OPERATION_ID

  // Operation document sent to the server.
  override fun c(): String = QUERY_DOCUMENT

  override fun name(): String = OPERATION_NAME

  // Writes the operation variables.
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The key must equal the $id variable name in the document.
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, id)
  }

  // Root "data" field of the response.
  override fun a(): s_2 =
      s_2("data", RootQueryType.type, null, emptyList(), emptyList(), MessageQuery.messageField)

  // Adapter for the response data.
  override fun adapter(): ObjectAdapter<GetMessageQuery.Data> =
      MessageFieldAdapter.obj()

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is GetMessageQuery) return false
    if (id != other.id) return false
    return true
  }

  public override fun hashCode(): Int {
    return id.hashCode()
  }

  public override fun toString(): String {
    return "GetMessageQuery(id=$id)"
  }

  /**
   * __typename is kept because the selection asks for it next to the fragment spread; it takes
   * part in equality, so the same MessageFull under a different __typename is not equal.
   */
  public class Message(
    public val __typename: String,
    public val messageFull: MessageFull
  ) {
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Message) return false
      if (__typename != other.__typename) return false
      if (messageFull != other.messageFull) return false
      return true
    }

    public override fun hashCode(): Int {
      // The hash combines both fields as 31 * hash(__typename) + hash(messageFull) in Int
      // arithmetic, which wraps on overflow; for example, hashes 5 and 2 give 31 * 5 + 2 = 157.
      var result = __typename.hashCode()
      result = 31 * result + messageFull.hashCode()
      return result
    }

    public override fun toString(): String {
      return "Message(__typename=$__typename, messageFull=$messageFull)"
    }
  }

  /**
   * message is non-null, so a decoded Data always holds a message.
   */
  public class Data(
    public val message: Message
  ) : Z_2.a_2 {
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false
      if (message != other.message) return false
      return true
    }

    public override fun hashCode(): Int {
      return message.hashCode()
    }

    public override fun toString(): String {
      return "Data(message=$message)"
    }
  }

  public companion object {
    public const val OPERATION_ID: String =
        "dc90604cb1dadfd02f077846c8c38bc2219aaf7d2ff9303a0986901e08ee829c"

    /**
     * replyTo can resolve to a Message or a DeletedMessage, so the document spreads both
     * MessagePartial and MessagePartialDeleted there; only the fragment whose type condition
     * matches the runtime type contributes fields.
     */
    public const val QUERY_DOCUMENT: String =
        "query GetMessage(${'$'}id: ID!) { message(id: ${'$'}id) { __typename ...MessageFull } }  fragment ImageFull on Image { id file(version: SMALL) width height status }  fragment MessagePartial on Message { id insertedAt images { __typename ...ImageFull } content }  fragment UserPartial on UserEntity { id username }  fragment UserFull on UserEntity { __typename ...UserPartial avatar(version: SMALL) badge }  fragment MessagePartialDeleted on DeletedMessage { id insertedAt user { __typename ...UserPartial } }  fragment MessageFull on Message { __typename ...MessagePartial user { __typename ...UserFull ... on CurrentUser { id } } replyTo { __typename ...MessagePartial ...MessagePartialDeleted ... on Message { user { __typename ...UserPartial } } } like { id } likeCount }"

    public const val OPERATION_NAME: String = "GetMessage"
  }
}
