// Stand-in for Firebase Remote Config's FirebaseRemoteConfig. There is no Remote Config server here:
// a fetch finds no remote values, so every read answers the in-app defaults that the app sets from
// its XML resource (<defaultsMap><entry><key/><value/></entry>...), or the static default
// (false, 0) for a key that has none.
package com.google.firebase.remoteconfig

import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import org.xmlpull.v1.XmlPullParser

class FirebaseRemoteConfig private constructor(private val context: Context) {

    private val defaults = java.util.concurrent.ConcurrentHashMap<String, String>()
    private val activated = java.util.concurrent.ConcurrentHashMap<String, String>()

    fun setConfigSettingsAsync(settings: FirebaseRemoteConfigSettings): Task<Void?> = Tasks.forResult(null)

    fun setDefaultsAsync(resourceId: Int): Task<Void?> {
        val values = HashMap<String, String>()
        context.resources.getXml(resourceId).use { parser ->
            var key: String? = null
            var value: String? = null
            var tag: String? = null
            while (parser.next() != XmlPullParser.END_DOCUMENT) {
                when (parser.eventType) {
                    XmlPullParser.START_TAG -> tag = parser.name
                    XmlPullParser.TEXT -> when (tag) {
                        "key" -> key = parser.text.trim()
                        "value" -> value = parser.text
                    }
                    XmlPullParser.END_TAG -> {
                        if (parser.name == "entry") {
                            if (key != null && value != null) values[key!!] = value!!
                            key = null
                            value = null
                        }
                        tag = null
                    }
                }
            }
        }
        defaults.clear()
        defaults.putAll(values)
        return Tasks.forResult(null)
    }

    /** Fetches (no server: no values) and activates; true when the activated values changed. */
    fun fetchAndActivate(): Task<Boolean> {
        val fetched = emptyMap<String, String>()
        val changed = fetched != activated
        activated.clear()
        activated.putAll(fetched)
        return Tasks.forResult(changed)
    }

    private fun value(key: String): String? = activated[key] ?: defaults[key]

    fun getBoolean(key: String): Boolean = when (value(key)?.trim()?.lowercase()) {
        "1", "true", "t", "yes", "y", "on" -> true
        else -> false
    }

    fun getLong(key: String): Long = value(key)?.trim()?.toLongOrNull() ?: 0L

    companion object {
        @Volatile
        private var instance: FirebaseRemoteConfig? = null

        @JvmStatic
        fun getInstance(): FirebaseRemoteConfig =
            instance ?: synchronized(this) {
                instance ?: FirebaseRemoteConfig(Q1.e.c().applicationContext).also { instance = it }
            }
    }
}
