/*
 * Describes a query that loads one topic by id with the TopicFull fragment and the user and image
 * fragments it spreads. serializeVariables sends the id, and adapter() turns the reply into Data,
 * whose non-null topic pairs __typename with a TopicFull value. The selection reads the follower's
 * pushEnabled and the topic's like and likeCount. These match the fields that the follow and
 * dislike mutations name in their own documents.
 */
package app.graphql.operation

import T.Z_2
import T.s_2
import app.api.operations.TopicQuery
import app.chat.message.TopicFull
import app.graphql.adapter8.TopicFieldAdapter
import app.model.input.RootQueryType
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

public class GetTopicQuery(
  public val id: String
) : Z_2<GetTopicQuery.Data> {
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
      s_2("data", RootQueryType.type, null, emptyList(), emptyList(), TopicQuery.topicField)

  // Adapter for the response data.
  override fun adapter(): ObjectAdapter<GetTopicQuery.Data> =
      TopicFieldAdapter.obj()

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is GetTopicQuery) return false
    if (id != other.id) return false
    return true
  }

  public override fun hashCode(): Int {
    return id.hashCode()
  }

  public override fun toString(): String {
    return "GetTopicQuery(id=$id)"
  }

  /**
   * __typename comes from the explicit request next to ...TopicFull and takes part in equals and
   * hashCode.
   */
  public class Topic(
    public val __typename: String,
    public val topicFull: TopicFull
  ) {
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Topic) return false
      if (__typename != other.__typename) return false
      if (topicFull != other.topicFull) return false
      return true
    }

    public override fun hashCode(): Int {
      // The hash is 31 * hash(__typename) + hash(topicFull) with Int wraparound; for example,
      // hashes 5 and 2 give 157.
      var result = __typename.hashCode()
      result = 31 * result + topicFull.hashCode()
      return result
    }

    public override fun toString(): String {
      return "Topic(__typename=$__typename, topicFull=$topicFull)"
    }
  }

  /**
   * topic is non-null, so a decoded Data always holds a topic.
   */
  public class Data(
    public val topic: Topic
  ) : Z_2.a_2 {
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false
      if (topic != other.topic) return false
      return true
    }

    public override fun hashCode(): Int {
      return topic.hashCode()
    }

    public override fun toString(): String {
      return "Data(topic=$topic)"
    }
  }

  public companion object {
    public const val OPERATION_ID: String =
        "90c3b79cd0936e78ae23f602ae34b7ff78e4ef72cafa0f8c33b1eeec5f959a16"

    /**
     * Fragment definitions may appear in any order after the operation, because GraphQL resolves
     * spreads by name. UserFull must still be defined here, since both TopicFull's user selection
     * and its CurrentUser branch rely on it.
     */
    public const val QUERY_DOCUMENT: String =
        "query GetTopic(${'$'}id: ID!) { topic(id: ${'$'}id) { __typename ...TopicFull } }  fragment UserPartial on UserEntity { id username }  fragment UserFull on UserEntity { __typename ...UserPartial avatar(version: SMALL) badge }  fragment ImageFull on Image { id file(version: SMALL) width height status }  fragment TopicFull on Topic { id slug name tag { name } user { __typename ...UserFull ... on CurrentUser { id } } follower { pushEnabled } insertedAt images { __typename ...ImageFull } content like { id } likeCount messageCount group { name slug } status isSticky }"

    public const val OPERATION_NAME: String = "GetTopic"
  }
}
