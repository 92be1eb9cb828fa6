/*
 * Holds one chat message's id, timestamp, text and an optional list of nullable images, each
 * wrapping an ImageFull.
 */
package app.chat.message

import com.apollographql.apollo3.api.Fragment
import java.time.ZonedDateTime

data class MessagePartial(
  val id: String,
  val insertedAt: ZonedDateTime,
  val images: List<Image?>?,
  val content: String
) : Fragment.Data {
  data class Image(
    val __typename: String,
    val imageFull: ImageFull
  )
}
