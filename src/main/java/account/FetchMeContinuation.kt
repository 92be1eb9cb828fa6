/*
 * Wraps the view model's suspending fetchMe call as a callable object.
 */
package account

import nl24.baby.android.activity.main.fragment.settings.account.AccountViewModel

class FetchMeContinuation(private val instance: AccountViewModel) {
    suspend fun invoke() = instance.fetchMe()
}
