/*
 * Describes a navigation action to the brave van screen. It passes the user id and the brave van
 * id as string arguments in a Bundle. Equality and hashing both use the two ids, so directions
 * with the same ids compare and hash alike.
 */
package app.notifications.navigation

import android.os.Bundle
import androidx.navigation.NavDirections
import nl24.baby.android.R

class ToBraveVanDirections(
    val userId: String,
    val braveVanId: String,
) : NavDirections {
    override val actionId = R.id.notificationToBraveVan

    override val arguments: Bundle
        get() {
            // A new Bundle is built on each read, so callers never share one instance.
            val result = Bundle()
            result.putString("userId", this.userId)
            result.putString("braveVanId", this.braveVanId)
            return result
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ToBraveVanDirections) return false
        if (userId != other.userId) return false
        if (braveVanId != other.braveVanId) return false
        return true
    }

    override fun hashCode(): Int {
        var result = userId.hashCode()
        // This combines both ids' hashes with the usual multiplier of 31. It covers exactly the
        // fields that equals compares.
        result = 31 * result + braveVanId.hashCode()
        return result
    }

    override fun toString(): String {
        return "UserNotificationsFragmentToBraveVanFragment(userId=$userId, braveVanId=$braveVanId)"
    }
}
