// Stand-in for Firebase Crashlytics' FirebaseCrashlytics: no crash backend here; recorded exceptions
// go to the log (tag FirebaseCrashlytics).
package com.google.firebase.crashlytics

import android.util.Log

class FirebaseCrashlytics private constructor() {

    fun recordException(throwable: Throwable) {
        Log.w(TAG, "Recorded non-fatal exception", throwable)
    }

    companion object {
        private const val TAG = "FirebaseCrashlytics"
        private val instance = FirebaseCrashlytics()

        @JvmStatic
        fun getInstance(): FirebaseCrashlytics = instance
    }
}
