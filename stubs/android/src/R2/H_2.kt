// Stand-in for Firebase Messaging's NotificationParams under the short name the code uses: reads the
// notification keys of an FCM message's extras ("gcm.n.<key>", or the older "gcm.notification.<key>").
package R2

import android.os.Bundle

class H_2(private val bundle: Bundle) {

    fun a(key: String): String? =
        bundle.getString(PREFIX + key) ?: bundle.getString(OLD_PREFIX + key)

    companion object {
        private const val PREFIX = "gcm.n."
        private const val OLD_PREFIX = "gcm.notification."

        /** Whether the extras carry a notification part (isNotification). */
        @JvmStatic
        fun k(bundle: Bundle): Boolean =
            "1" == bundle.getString(PREFIX + "e") || "1" == bundle.getString(OLD_PREFIX + "e") ||
                bundle.keySet().any { it.startsWith(PREFIX) || it.startsWith(OLD_PREFIX) }
    }
}
