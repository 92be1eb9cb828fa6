package app.graphql2

import app.graphql.adapter4.TopicFollower
import app.graphql.adapter5.TopicQueryAdapter
import app.graphql.selections.TopicSelections
import app.model.input.Badge
import app.model.input.ImageStatus
import app.model.input.RootQueryType
import app.model.input.TopicStatus
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import java.time.ZonedDateTime

/**
 * Reads one topic by its id or slug, with the caller's follower (through the TopicFollower fragment), like and the
 * author.
 */
data class ReadTopicQuery(
  val id: String,
) : Query<ReadTopicQuery.Data> {
  override fun id(): String = "5b0f2a4c8e1d3f6a7b9c0d2e4f6a8b0c1d3e5f7a9b1c3d5e7f9a1b3c5d7e9f1a"

  override fun name(): String = "ReadTopic"

  override fun document(): String = OPERATION_DOCUMENT

  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    // The key matches $id in OPERATION_DOCUMENT.
    writer.name("id")
    StringAdapter.toJson(writer, customScalarAdapters, id)
  }

  @Suppress("UNCHECKED_CAST")
  override fun adapter(): Adapter<Data> = (TopicQueryAdapter as Adapter<Data>).obj()

  override fun rootField(): CompiledField = CompiledField.Builder(name = "data", type = RootQueryType.type)
      .selections(TopicSelections.topicFieldSelections)
      .build()

  data class Data(
    val topic: Topic?,
  ) : Query.Data

  /**
   * id, name, insertedAt, followCount, group, likeCount, messageCount, status and slug are always answered;
   * follower and like are the caller's own and null when the caller neither follows nor likes the topic.
   */
  data class Topic(
    val id: String,
    val name: String,
    val insertedAt: ZonedDateTime,
    val content: String?,
    val followCount: Int,
    val follower: Follower?,
    val group: Group,
    val like: Like?,
    val likeCount: Int,
    val messageCount: Int,
    val tag: Tag?,
    val images: List<Image?>?,
    val user: User?,
    val status: TopicStatus,
    val slug: String,
  )

  data class Follower(
    val __typename: String,
    val topicFollower: TopicFollower,
  )

  data class Group(
    val name: String,
    val slug: String,
  )

  data class Like(
    val id: String,
  )

  data class Tag(
    val name: String,
  )

  data class Image(
    val status: ImageStatus,
    val file: String?,
  )

  /**
   * onCurrentUser is set only when the author is the caller (__typename CurrentUser).
   */
  data class User(
    val __typename: String,
    val id: String,
    val avatar: String?,
    val badge: Badge?,
    val username: String?,
    val onCurrentUser: OnCurrentUser?,
  )

  data class OnCurrentUser(
    val id: String,
    val notifyNewMessage: Boolean,
  )

  companion object {
    const val OPERATION_DOCUMENT: String =
        "query ReadTopic(\$id: ID!) { topic(id: \$id) { id name insertedAt content followCount follower { __typename ...TopicFollower } group { name slug } like { id } likeCount messageCount tag { name } images { status file(version: SMALL) } user { __typename id avatar(version: SMALL) badge username ... on CurrentUser { id notifyNewMessage } } status slug } }  fragment TopicFollower on Follower { id pushEnabled lastReadMessage { __typename id ... on Message { insertedAt } } user { notifyNewMessage } }"
  }
}
