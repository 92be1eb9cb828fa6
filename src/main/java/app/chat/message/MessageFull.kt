/*
 * Holds a decoded message, with nested types that mirror the JSON nesting, and each is filled by a
 * matching adapter such as ReplyToAdapter or OnMessageAdapter. A member is nullable when the
 * adapters can leave it null because a value or a matching fragment is absent.
 */
package app.chat.message

import com.apollographql.apollo3.api.Fragment


data class MessageFull(
    val __typename: String,
    val user: User?,
    val replyTo: ReplyTo?,
    val like: Like?,
    val likeCount: Int,
    val messagePartial: MessagePartial
) : Fragment.Data {

  data class User(
      val __typename: String,
      val onCurrentUser: OnCurrentUser?,
      val userFull: UserFull
  )

  data class OnCurrentUser(
      val id: String
  )

  data class ReplyTo(
      val __typename: String,
      val onMessage: OnMessage?,
      val messagePartial: MessagePartial?,
      val messagePartialDeleted: MessagePartialDeleted?
  )

  data class OnMessage(
      val user: User1?
  )

  typealias MessageUser = User1

  data class User1(
      val __typename: String,
      val userPartial: UserPartial
  )

  data class Like(
      val id: String
  )
}
