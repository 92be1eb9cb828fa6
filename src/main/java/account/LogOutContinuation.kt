/*
 * Logs the user out locally: it unregisters the push token, then removes both stored token
 * entries.
 */
package account

import app.network.ApolloHolder
import nl24.baby.android.activity.main.fragment.settings.account.AccountViewModel

class LogOutContinuation(private val instance: AccountViewModel) {
    suspend fun invoke() {
        instance.pushTokenRepository.unregisterPushToken()
        // Drop the stored session tokens
        val editor = ApolloHolder.apiStorage.preferences.edit()
        editor.remove("nl24.baby.android.preferences.keys.token")
        editor.remove("refreshToken")
        // commit writes synchronously, so the removal is stored before invoke returns.
        editor.commit()
    }
}
