// Stand-in for Firebase Messaging's RemoteMessage under the short name the code uses:
// j = the raw intent extras, l = the parsed notification part (a_2 = RemoteMessage.Notification),
// c() = getData(). The extras are the ones FCM puts on its MESSAGING_EVENT intent.
package R2

import android.os.Bundle

class N_2(@JvmField val j: Bundle) {
    @JvmField
    var l: a_2? = null

    private var data: Map<String, String>? = null

    /** The message's data fields: every string extra but FCM's own (google.*, gcm.*, from, ...). */
    fun c(): Map<String, String> {
        data?.let { return it }
        val map = LinkedHashMap<String, String>()
        for (key in j.keySet()) {
            val value = j.get(key)
            if (value is String && !isReservedKey(key)) map[key] = value
        }
        return map.also { data = it }
    }

    private fun isReservedKey(key: String): Boolean =
        key.startsWith("google.") || key.startsWith("gcm.") ||
            key == "from" || key == "message_type" || key == "collapse_key"

    /** The notification part: a = title localisation key, b = body localisation key. */
    class a_2(params: H_2) {
        @JvmField val a: String? = params.a("title_loc_key")
        @JvmField val b: String? = params.a("body_loc_key")
        @JvmField val title: String? = params.a("title")
        @JvmField val body: String? = params.a("body")
    }
}
