package nl24.baby.android.activity.main.fragment.user

import android.os.Bundle
import androidx.navigation.NavDirections
import nl24.baby.android.R
import nl24.baby.android.models.BraveVanUiModel

/** The user profile's navigation actions (as Safe Args would generate them). */
class UserProfileFragmentDirections private constructor() {
    private data class ActionBraveVan(
        val userId: String,
        val childId: String,
        val cardType: BraveVanUiModel.VerticalImage
    ) : NavDirections {
        override val actionId: Int get() = R.id.action_userProfileFragment_to_navigation_game_viewer
        override val arguments: Bundle get() = Bundle().apply {
            putString("userId", userId)
            putString("childId", childId)
            putSerializable("cardType", cardType)
        }
    }

    companion object {
        /** A growth picture of the user's child (the diary card's vertical image). */
        fun actionBraveVan(userId: String, childId: String, cardType: BraveVanUiModel.VerticalImage): NavDirections =
            ActionBraveVan(userId, childId, cardType)
    }
}
