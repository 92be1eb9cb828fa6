/*
 * Holds a topic's full data: identity, text, images, counters, group and status. It also holds an
 * optional tag, author, follow state and like.
 */
package app.chat.message

import com.apollographql.apollo3.api.Fragment
import app.model.input.TopicStatus
import java.time.ZonedDateTime

data class TopicFull(
  val id: String,
  val slug: String,
  val name: String,
  val tag: Tag?,
  val user: User?,
  val follower: Follower?,
  val insertedAt: ZonedDateTime,
  val images: List<Image>?,
  val content: String?,
  val like: Like?,
  val likeCount: Int,
  val messageCount: Int,
  val group: Group,
  val status: TopicStatus,
  val isSticky: Boolean
) : Fragment.Data {
  data class Follower(
    val pushEnabled: Boolean
  )

  data class Group(
    val name: String,
    val slug: String
  )

  data class Image(
    val __typename: String,
    val imageFull: ImageFull
  )

  data class Like(
    val id: String
  )

  data class OnCurrentUser(
    val id: String
  )

  data class Tag(
    val name: String
  )

  /**
   * onCurrentUser is nullable while userFull is required, so code reading an author must handle a
   * missing onCurrentUser.
   */
  data class User(
    val __typename: String,
    val onCurrentUser: OnCurrentUser?,
    val userFull: UserFull
  )
}
