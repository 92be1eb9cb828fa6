package account

import app.model.input.ActivityVisibility
import app.model.input.DiaryVisibility
import app.model.input.ProfileVisibility
import nl24.baby.android.R

/**
 * UI model for the account's visibility settings.
 */
data class ProfileVisibilityUiModel(
    val profileVisibility: ProfileVisibility,
    val diaryVisibility: DiaryVisibility,
    val activityVisibility: ActivityVisibility,
    val profileVisibilityStringResId: Int,
    val diaryVisibilityStringResId: Int,
    val activityVisibilityStringResId: Int,
    val profileVisibilityTitleStringResId: Int = R.string.settings_profile_visibility_field_title,
    val diaryVisibilityTitleStringResId: Int = R.string.settings_diary_visibility_field_title,
    val activityVisibilityTitleStringResId: Int = R.string.settings_activity_visibility_field_title,
)
