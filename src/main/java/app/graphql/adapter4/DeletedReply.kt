/*
 * Fragment data: insertion time plus an optional user whose id is required.
 */
package app.graphql.adapter4

import com.apollographql.apollo3.api.Fragment
import java.time.ZonedDateTime

data class DeletedReply(
  val insertedAt: ZonedDateTime,
  val user: DeletedReply.User?
) : Fragment.Data {
  data class User(
    val id: String,
    val username: String?
  )
}
