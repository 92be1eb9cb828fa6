/*
 * Holds a deleted message's id and timestamp, plus an optional user wrapping a UserPartial.
 */
package app.chat.message

import com.apollographql.apollo3.api.Fragment
import java.time.ZonedDateTime

data class MessagePartialDeleted(
  val id: String,
  val insertedAt: ZonedDateTime,
  val user: User?
) : Fragment.Data {
  data class User(
    val __typename: String,
    val userPartial: UserPartial
  )
}
