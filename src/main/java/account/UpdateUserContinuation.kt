/*
 * Reloads the current user and publishes two UI states: an account model with id, email and
 * supported locale, and a visibility model pairing each visibility setting with a label resource.
 */
package account

import nl24.baby.android.activity.main.fragment.settings.account.AccountViewModel

class UpdateUserContinuation(private val instance: AccountViewModel) {
    suspend fun invoke() {
        val me = instance.fetchMe()
        // If fetchMe returns null, neither state is touched, so the screen keeps its previous
        // values.
        me?.let {
            instance.profileState.value = AccountUiModel(
                it.id,
                it.email,
                instance.localeMapper.toSupportedLocale(me.locale)
            )

            val profileVisibility = it.profileVisibility
            // Each label is looked up from the enum's raw string value.
            val profileVisibilityLabel = instance.getPrivacyLabelRes(profileVisibility.rawValue)
            val diaryVisibility = it.diaryVisibility
            val diaryVisibilityLabel = instance.getPrivacyLabelRes(diaryVisibility.rawValue)
            val activityVisibility = it.activityVisibility
            val activityVisibilityLabel = instance.getPrivacyLabelRes(activityVisibility.rawValue)

            // The title resource ids are left to the data class defaults.
            instance.settingsState.value = ProfileVisibilityUiModel(
                profileVisibility,
                diaryVisibility,
                activityVisibility,
                profileVisibilityLabel,
                diaryVisibilityLabel,
                activityVisibilityLabel
            )
        }
    }
}
