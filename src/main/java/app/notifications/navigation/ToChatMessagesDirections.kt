/*
 * Describes a navigation action to a chat conversation. It carries a required conversation id and
 * an optional message id as Bundle string arguments. Equality and hashing use both values, and
 * they treat a null message id consistently.
 */
package app.notifications.navigation

import android.os.Bundle
import androidx.navigation.NavDirections
import nl24.baby.android.R

class ToChatMessagesDirections(
    val conversationId: String,
    val messageId: String?,
) : NavDirections {
    override val actionId = R.id.notificationToChat

    override val arguments: Bundle
        get() {
            val result = Bundle()
            result.putString("conversationId", this.conversationId)
            // A null messageId is still stored, as an explicit null under its key, rather than
            // being left out.
            result.putString("messageId", this.messageId)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ToChatMessagesDirections) return false
        if (conversationId != other.conversationId) return false
        if (messageId != other.messageId) return false
        return true
    }

    override fun hashCode(): Int {
        var result = conversationId.hashCode()
        // A null messageId hashes as 0, so two directions that are equal with null message ids
        // also hash alike.
        result = 31 * result + (messageId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "UserNotificationsFragmentToChatMessages(conversationId=$conversationId, messageId=$messageId)"
    }
}
