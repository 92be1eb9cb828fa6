package friends.tab.support

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import nl24.baby.android.R
import nl24.baby.android.models.BraveVanUiModel

data class DrareDexToGrowthViewerDirections(
    private val userId: String,
    private val childId: String,
    private val cardType: BraveVanUiModel.VerticalImage
) : NavDirections {

    override val actionId: Int get() = R.id.action_navigation_friends_feed_to_navigation_game_viewer

    override val arguments: Bundle get() = Bundle().apply {
        putString("userId", userId)
        putString("childId", childId)
        if (Parcelable::class.java.isAssignableFrom(BraveVanUiModel.VerticalImage::class.java)) {
            putParcelable("cardType", cardType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BraveVanUiModel.VerticalImage::class.java)) {
            putSerializable("cardType", cardType as Serializable)
        } else {
            throw UnsupportedOperationException(
                BraveVanUiModel.VerticalImage::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
            )
        }
    }

    override fun toString() =
        "ActionDrareDexFragmentToDorraRoViewerFragment(userId=$userId, childId=$childId, cardType=$cardType)"
}
