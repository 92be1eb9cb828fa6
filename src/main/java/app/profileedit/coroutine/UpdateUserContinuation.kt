/*
 * Fetches the current user, sends analytics properties with the user's mapped country when one
 * exists, then publishes the result.
 */
package app.profileedit.coroutine

import app.analytics2.UserProperties
import kotlinx.coroutines.CoroutineScope
import nl24.baby.android.activity.profile_edit.fragment.profile_edit.ProfileEditViewModel

suspend fun CoroutineScope.updateUser(viewModel: ProfileEditViewModel) {
    val resultLiveData = viewModel.resultLiveData
    val me = viewModel.fetchMe()
    if (me != null) {
        val country = viewModel.localeMapper.toSupportedLocale(me.locale)
        viewModel.analytics.setUserProperties(UserProperties(me, country))
    }
    // This is assigned even when the fetch returns null, so observers also learn that no user was
    // found.
    resultLiveData.value = me
}
