/*
 * Signs the user out. It wipes session and state preferences, clears cache and stored filters,
 * resets the selected user and app locales, restarts the main activity in a fresh task, clears the
 * helper, and tracks the sign-out.
 */
package account

import androidx.datastore.preferences.core.edit
import androidx.lifecycle.viewModelScope
import app.analytics2.ActionEvent
import android.content.Intent
import kotlinx.coroutines.launch
import nl24.baby.android.activity.main.fragment.settings.account.AccountFragment
import nl24.baby.android.ui.view.MainComposeActivity

suspend fun logOutCoroutine(fragment: AccountFragment) {
    var vm = fragment.accountViewModel

    vm.sessionRepository.preferences.edit().clear().apply()
    vm.stateRepository.preferences.edit().clear().apply()
    // Cache clearing is launched on vm.background and not awaited, so it may still be running when
    // the activity restarts below.
    vm.viewModelScope.launch(vm.background) { vm.clearCacheCoroutine() }
    val settings = fragment.dataStore
    // This edit suspends until the filters are cleared.
    with(settings) { context.dataStore }.edit { clearFiltersCoroutine(it) }
    fragment.profileViewModel.selectedUser.value = null
    fragment.tracker.clearApplicationLocales()
    // If the fragment is already detached, no restart happens, but the clearing steps after this
    // block still run.
    fragment.activity?.let { activity ->
        val i = Intent(activity, MainComposeActivity::class.java).apply {
            // NEW_TASK together with CLEAR_TASK drops the existing back stack, so Back cannot
            // return to the signed-in screens.
            this.flags = (
                Intent.FLAG_ACTIVITY_NEW_TASK
                        or
                        Intent.FLAG_ACTIVITY_CLEAR_TASK
                )
        }
        activity.startActivity(i)
    }
    fragment.helper.clear()
    fragment.eventSender.track(ActionEvent.UserSignedOut)
}
