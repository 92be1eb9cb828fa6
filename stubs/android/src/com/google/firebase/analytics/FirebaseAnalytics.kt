// Stand-in for Firebase Analytics' FirebaseAnalytics. There is no analytics backend here: each event
// and user property is written to the log (tag FA); events are kept, in order, in this process's sink.
package com.google.firebase.analytics

import android.content.Context
import android.os.Bundle
import android.util.Log

class FirebaseAnalytics private constructor() {

    class LoggedEvent(val name: String, val params: Bundle?)

    /** Events logged in this process, oldest first. */
    val events: MutableList<LoggedEvent> = java.util.Collections.synchronizedList(ArrayList())

    fun logEvent(name: String, params: Bundle?) {
        Log.i("FA", "Logging event: $name, $params")
        events.add(LoggedEvent(name, params?.let { Bundle(it) }))
    }

    fun setUserProperty(name: String, value: String?) {
        Log.i("FA", "Setting user property: $name=$value")
    }

    object Param {
        const val SCREEN_NAME = "screen_name"
        const val SCREEN_CLASS = "screen_class"
    }

    object Event {
        const val SCREEN_VIEW = "screen_view"
    }

    companion object {
        private val instance = FirebaseAnalytics()

        @JvmStatic
        fun getInstance(context: Context): FirebaseAnalytics = instance
    }
}
