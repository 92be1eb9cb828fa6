package app.message.model

import android.net.Uri

/**
 * Local is only used by unsent messages (Message.NewMessage); sent messages hold RemoteAttachment.
 */
sealed class Attachment {

    data class Local(val id: String, val uri: Uri) : Attachment()

    sealed class RemoteAttachment : Attachment() {

        sealed class Pending : RemoteAttachment() {
            /**
             * Both Pending cases declare width and height, so callers can size an image without
             * checking whether it has uploaded yet.
             */
            abstract val width: Int
            abstract val height: Int

            data class Placeholder(
                val id: String,
                override val width: Int,
                override val height: Int,
            ) : Pending()

            data class Uploaded(
                val id: String,
                override val width: Int,
                override val height: Int,
                val uri: Uri,
            ) : Pending()
        }

        sealed class Unavailable : RemoteAttachment() {
            /**
             * Unavailable cases carry no data, so each is a single shared object.
             */
            data object Deleted : Unavailable() {
                override fun toString(): String {
                    return "Deleted"
                }
            }

            data object Copyrighted : Unavailable() {
                override fun toString(): String {
                    return "Copyrighted"
                }
            }
        }
    }
}
