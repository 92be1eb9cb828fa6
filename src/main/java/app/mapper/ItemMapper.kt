/*
 * Turns image records into remote attachments. mapItem picks the attachment kind from the image
 * status, and mapItems applies it across a list, dropping null entries, entries without full image
 * data, and results that map to nothing.
 */
package app.mapper

import android.net.Uri
import app.chat.message.ImageFull
import app.chat.message.MessagePartial
import app.message.model.Attachment.RemoteAttachment
import app.model.input.ImageStatus

fun List<MessagePartial.Image?>.mapItems(): List<RemoteAttachment> {
    return this
        .map { mapItem(it?.imageFull ?: return@map null) }
        .filterNotNull()
}

fun mapItem(image: ImageFull): RemoteAttachment? {
    val id = image.id
    // Missing dimensions fall back to 0, and a valid image with no file is parsed from an empty
    // string.
    val width = image.width ?: 0
    val height = image.height ?: 0
    return when (image.status) {
        ImageStatus.VALID -> RemoteAttachment.Pending.Uploaded(id, width, height, Uri.parse(image.file ?: ""))
        ImageStatus.PROCESSING -> RemoteAttachment.Pending.Placeholder(id, width, height)
        ImageStatus.BLOCKED_REPORTED -> RemoteAttachment.Unavailable.Copyrighted
        ImageStatus.BLOCKED_DELETED -> RemoteAttachment.Unavailable.Deleted
        // Sister-deleted and any unlisted status yield null, which mapItems then filters out.
        ImageStatus.BLOCKED_SISTER_DELETED -> null
        else -> null
    }
}
