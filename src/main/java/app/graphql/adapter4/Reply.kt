/*
 * Holds a reply as ReplyAdapter reads it: id, content and timestamp are required, while images,
 * each image's file and the user may be null.
 */
package app.graphql.adapter4

import app.model.input.ImageStatus
import com.apollographql.apollo3.api.Fragment
import java.time.ZonedDateTime

data class Reply(
    val id: String,
    val content: String,
    val insertedAt: ZonedDateTime,
    val images: List<Image>?,
    val user: User?
) : Fragment.Data {

    data class Image(
        val id: String,
        val file: String?,
        val status: ImageStatus
    )

    data class User(
        val id: String,
        val username: String?
    )
}
