package app.chat.message

import T.K_2
import app.model.input.ImageStatus

/**
 * status is required. file, width and height can each be null independently of the others.
 */
data class ImageFull(
    val id: String,
    val file: String?,
    val width: Int?,
    val height: Int?,
    val status: ImageStatus
) : K_2 {
}
