/*
 * Rebuilds the chat messages screen arguments from a navigation Bundle: conversationId is required
 * and must be non-null, while messageId is optional.
 */
package app.chat.messages

import android.os.Bundle
import androidx.navigation.NavArgs

data class ChatMessagesFragmentArgs(
    val conversationId: String,
    val messageId: String?
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChatMessagesFragmentArgs {
            // Sets the bundle's class loader to this class's loader before any value is read.
            bundle.classLoader = ChatMessagesFragmentArgs::class.java.classLoader
            // A missing key and a key holding null both throw IllegalArgumentException, each with
            // its own message. An absent messageId becomes null.
            if (!bundle.containsKey("conversationId")) {
                throw IllegalArgumentException("Required argument \"conversationId\" is missing and does not have an android:defaultValue")
            }
            val conversationId = bundle.getString("conversationId") ?: throw IllegalArgumentException("Argument \"conversationId\" is marked as non-null but was passed a null value.")
            val messageId = if (bundle.containsKey("messageId")) bundle.getString("messageId") else null
            return ChatMessagesFragmentArgs(conversationId = conversationId, messageId = messageId)
        }
    }
}
