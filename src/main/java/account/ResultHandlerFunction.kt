/*
 * Handles a result value in one of two ways, chosen by option. Option 0 treats the value as a
 * status for an AccountFragment; any other option cancels a coroutine Job held as the target.
 */
package account

import app.util.ToastHelper
import androidx.lifecycle.lifecycleScope
import app.model.input.StatusType
import kotlinx.coroutines.Job as CancelableJob
import nl24.baby.android.R
import nl24.baby.android.activity.main.fragment.settings.account.AccountFragment

/**
 * The target's type depends on option: it must be an AccountFragment for 0 and a Job otherwise.
 */
class ResultHandlerFunction(private val target: Any, private val option: Int) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (option) {
            // A null status does nothing; OK leads to sign-out, and every other status shows a
            // generic error toast.
            0 -> (value as StatusType?)?.let {
                val fragment = target as AccountFragment
                when (it) {
                    StatusType.OK -> {
                        // A null context means the fragment is detached, so sign-out is skipped.
                        if (fragment.context != null) {
                            // Sign-out waits until the fragment is resumed, because it starts an
                            // activity and reads fragment state.
                            fragment.lifecycleScope.launchWhenResumed {
                                logOutCoroutine(fragment)
                            }
                        }
                    }
                    else -> ToastHelper.show(fragment, fragment.getString(R.string.error_generic))
                }
            }
            // cancellation: cancel the pending job
            else -> (target as CancelableJob).cancel()
        }
    }
}
