/*
 * Shared no-op handler for lists of uploaded pending remote attachments; the list is never read.
 */
package nl24.baby.android.feature.topic.details

import app.message.model.Attachment

object IgnoreListLambda : (List<Attachment.RemoteAttachment.Pending.Uploaded>) -> Unit {
    override fun invoke(attachments: List<Attachment.RemoteAttachment.Pending.Uploaded>) { /* No-op */
    }
}
