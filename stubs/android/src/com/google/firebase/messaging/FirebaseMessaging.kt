// Stand-in for Firebase Cloud Messaging's FirebaseMessaging. There is no FCM backend here: the
// registration token is made on this device once per process.
package com.google.firebase.messaging

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.UUID

class FirebaseMessaging private constructor() {
    private var currentToken: String? = null

    /** The registration token. */
    val token: Task<String>
        get() = synchronized(this) {
            Tasks.forResult(currentToken ?: UUID.randomUUID().toString().also { currentToken = it })
        }

    companion object {
        /** The store's lock object (the code reads it before taking the class lock). */
        @JvmField
        val m: Any = Any()

        private val instances = HashMap<Q1.e, FirebaseMessaging>()

        @JvmStatic
        fun getInstance(app: Q1.e): FirebaseMessaging =
            synchronized(instances) { instances.getOrPut(app) { FirebaseMessaging() } }

        @JvmStatic
        fun getInstance(): FirebaseMessaging = getInstance(Q1.e.c())
    }
}
