/*
 * Registers the device push token again through the view model's repository, passing null.
 */
package account

import nl24.baby.android.activity.main.fragment.settings.account.AccountViewModel

class RefreshPushTokenContinuation(private val instance: AccountViewModel) {
    suspend fun invoke() {
        instance.pushTokenRepository.registerPushToken(null)
    }
}
