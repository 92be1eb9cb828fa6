/*
 * Describes a paged message-list query. The caller passes a MessagesPaginationInput, and
 * serializeVariables hands it to MessagesPageInputAdapter, which writes it as the listMessages
 * variable. adapter() decodes the reply into Data, which holds an ArrayList of ListMessage
 * entries, each pairing a __typename with a MessageFull. The fragment definitions in the document
 * are the same text as in GetMessageQuery, so each message here is read with the same MessageFull
 * selection.
 */
package app.graphql.operation

import T.Z_2
import T.s_2
import app.api.operations.MessageListQuery
import app.chat.message.MessageFull
import app.graphql.adapter7.MessagesPageInputAdapter
import app.graphql.adapter8.ListMessagesAdapter
import app.model.input.MessagesPaginationInput
import app.model.input.RootQueryType
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

public class GetMessagesQuery(
  public val listMessages: MessagesPaginationInput
) : Z_2<GetMessagesQuery.Data> {
  override fun id(): String = OPERATION_ID

  // Operation document sent to the server.
  override fun c(): String = QUERY_DOCUMENT

  override fun name(): String = OPERATION_NAME

  // Writes the operation variables.
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The variable is an input object, so it is written through an object adapter rather than
    // StringAdapter; the key must match $listMessages in the document.
    writer.name("listMessages")
    MessagesPageInputAdapter.obj().toJson(writer, customScalarAdapters, listMessages)
  }

  // Root "data" field of the response.
  override fun a(): s_2 =
      s_2("data", RootQueryType.type, null, emptyList(), emptyList(), MessageListQuery.listMessagesField)

  // Adapter for the response data.
  override fun adapter(): ObjectAdapter<GetMessagesQuery.Data> =
      ListMessagesAdapter.obj()

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is GetMessagesQuery) return false
    // Equality defers to MessagesPaginationInput's own equals, so two queries match only when
    // their pagination inputs compare equal by that type's rules.
    if (listMessages != other.listMessages) return false
    return true
  }

  public override fun hashCode(): Int {
    return listMessages.hashCode()
  }

  public override fun toString(): String {
    return "GetMessagesQuery(listMessages=$listMessages)"
  }

  public class ListMessage(
    public val __typename: String,
    public val messageFull: MessageFull
  ) {
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is ListMessage) return false
      if (__typename != other.__typename) return false
      if (messageFull != other.messageFull) return false
      return true
    }

    public override fun hashCode(): Int {
      // Computed the same way as for a single message: 31 * hash(__typename) + hash(messageFull),
      // wrapping on Int overflow; for example, hashes 5 and 2 give 157.
      var result = __typename.hashCode()
      result = 31 * result + messageFull.hashCode()
      return result
    }

    public override fun toString(): String {
      return "ListMessage(__typename=$__typename, messageFull=$messageFull)"
    }
  }

  /**
   * The list is non-null, so a page with no messages decodes as an empty list. ArrayList equality
   * compares elements pairwise in order, so the same messages in a different order are not equal,
   * while two empty pages are equal.
   */
  public class Data(
    public val listMessages: ArrayList<ListMessage>
  ) : Z_2.a_2 {
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false
      if (listMessages != other.listMessages) return false
      return true
    }

    public override fun hashCode(): Int {
      // The list hash depends on element order as well, matching the order-sensitive equals above.
      return listMessages.hashCode()
    }

    public override fun toString(): String {
      return "Data(listMessages=$listMessages)"
    }
  }

  public companion object {
    public const val OPERATION_ID: String =
        "437e961a4e56440fd48884465f117c34f73f6f7a4642cc86951310023586995f"

    /**
     * The page variable is a single non-null MessagesPaginationInput, so any paging fields go
     * inside that object rather than as separate variables.
     */
    public const val QUERY_DOCUMENT: String =
        "query GetMessages(${'$'}listMessages: MessagesPaginationInput!) { listMessages(listMessages: ${'$'}listMessages) { __typename ...MessageFull } }  fragment ImageFull on Image { id file(version: SMALL) width height status }  fragment MessagePartial on Message { id insertedAt images { __typename ...ImageFull } content }  fragment UserPartial on UserEntity { id username }  fragment UserFull on UserEntity { __typename ...UserPartial avatar(version: SMALL) badge }  fragment MessagePartialDeleted on DeletedMessage { id insertedAt user { __typename ...UserPartial } }  fragment MessageFull on Message { __typename ...MessagePartial user { __typename ...UserFull ... on CurrentUser { id } } replyTo { __typename ...MessagePartial ...MessagePartialDeleted ... on Message { user { __typename ...UserPartial } } } like { id } likeCount }"

    public const val OPERATION_NAME: String = "GetMessages"
  }
}
