// Stand-in for Firebase Cloud Messaging's FirebaseMessagingService (e = onMessageReceived,
// f = onNewToken, the names the code overrides). A message arrives as FCM sends it: an intent with
// action com.google.firebase.MESSAGING_EVENT whose extras are the message; a new token comes with
// action com.google.firebase.messaging.NEW_TOKEN and a "token" extra. Each is handled on arrival.
package com.google.firebase.messaging

import android.app.Service
import android.content.Intent
import android.os.IBinder
import R2.N_2

abstract class FirebaseMessagingService : Service() {

    open fun e(message: N_2) {}

    open fun f(token: String) {}

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        when (intent?.action) {
            ACTION_MESSAGING_EVENT -> e(N_2(intent.extras ?: android.os.Bundle()))
            ACTION_NEW_TOKEN -> intent.getStringExtra("token")?.let { f(it) }
        }
        stopSelf(startId)
        return START_NOT_STICKY
    }

    companion object {
        const val ACTION_MESSAGING_EVENT = "com.google.firebase.MESSAGING_EVENT"
        const val ACTION_NEW_TOKEN = "com.google.firebase.messaging.NEW_TOKEN"
    }
}
