/*
 * Keeps the server's device registration in step with the Firebase push token while a user token
 * is stored. The last successfully sent token is cached in a DataStore under one key.
 * registerPushToken skips the call when the token matches that cached value. unregisterPushToken
 * clears the cached value before asking the server to delete the device. Network failures are
 * recorded to Crashlytics rather than thrown.
 */
package diary.repository

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.stringPreferencesKey
import app.graphql2.CreateDeviceMutation
import app.graphql2.DeleteDeviceMutation
import app.model.input.CreateDeviceInput
import app.model.input.DeleteDeviceInput
import app.network.TokenStorage
import app.dispatch.ApolloClient
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.messaging.FirebaseMessaging
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.tasks.await

class PushTokenManager(
    private val requestRunner: ApolloClient,
    private val preferences: TokenStorage,
    private val messaging: FirebaseMessaging,
    internal val dataStore: DataStore<Preferences>
): LocalFeedHeaderSource {
    internal val tokenKey = stringPreferencesKey("pushToken")

    override suspend fun unregisterPushToken() {
        val existingToken = lastTokenSent()
        existingToken ?: return
        // The cached token is cleared before the delete call, so it is dropped locally even when
        // there is no user token or the request fails.
        dataStore.clear()

        val userToken = preferences.preferences.getString("nl24.baby.android.preferences.keys.token", null)
        if (userToken.isNullOrBlank()) return

        try {
            requestRunner.mutation(DeleteDeviceMutation(DeleteDeviceInput(token = existingToken))).execute()
        } catch (e: Exception) {
            logError(e)
        }
    }

    override suspend fun registerPushToken(token: String?) {
        val userToken = preferences.preferences.getString("nl24.baby.android.preferences.keys.token", null)
        if (userToken.isNullOrBlank()) return

        // A failure to obtain the Firebase token is treated as "no token".
        val pushToken = token ?: try {
            messaging.token.await()
        } catch (e: Exception) { null }

        pushToken ?: return
        // Skips registering the same token twice, for example when an earlier successful call
        // already stored it.
        if (pushToken == lastTokenSent()) return

        try {
            val response = requestRunner.mutation(CreateDeviceMutation(createDevice = CreateDeviceInput(token = pushToken))).execute()

            if (!response.hasErrors()) {
                // Saved only when the response has no errors, so a failed registration is tried
                // again on the next call.
                dataStore.apply { tokenId(pushToken) }
            }
        } catch (e: Exception) { logError(e) }
    }

    private fun logError(e: Exception) = FirebaseCrashlytics.getInstance().recordException(e)

    private suspend inline fun lastTokenSent() = dataStore.data.first()[tokenKey]

    private suspend fun DataStore<Preferences>.tokenId(token: String?) {
        // A null token is stored as an empty string.
        edit { it[tokenKey] = token ?: "" }
    }

    private suspend fun DataStore<Preferences>.clear() {
        edit { it.remove(tokenKey) }
    }
}
