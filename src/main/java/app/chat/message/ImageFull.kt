/*
 * Holds an image record decoded by ImageFullAdapter; only id and status are non-null.
 */
package app.chat.message

import app.model.input.ImageStatus
import com.apollographql.apollo3.api.Fragment

data class ImageFull(
    val id: String,
    val file: String?,
    val width: Int?,
    val height: Int?,
    val status: ImageStatus
) : Fragment.Data {
}
