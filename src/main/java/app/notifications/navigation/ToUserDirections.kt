package app.notifications.navigation

import android.os.Bundle
import androidx.navigation.NavDirections
import nl24.baby.android.R

class ToUserDirections(
    val userId: String, val braveVanId: String?,
) : NavDirections {
    override val actionId = R.id.notificationToUser

    override val arguments: Bundle
        get() {
            // A new Bundle is built on every read, so changes to one never reach later reads.
            val result = Bundle()
            result.putString("userId", this.userId)
            // A null braveVanId is still stored, as an explicit null under its key.
            result.putString("braveVanId", this.braveVanId)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ToUserDirections) return false
        if (userId != other.userId) return false
        if (braveVanId != other.braveVanId) return false
        return true
    }

    override fun hashCode(): Int {
        var result = userId.hashCode()
        // A null braveVanId hashes as 0, so two directions that are equal with null ids also hash
        // alike.
        result = 31 * result + (braveVanId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "UserNotificationsFragmentToUserFragment(userId=$userId, braveVanId=$braveVanId)"
    }
}
