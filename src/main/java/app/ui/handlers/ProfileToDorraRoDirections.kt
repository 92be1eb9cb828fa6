/*
 * Navigation directions from the profile screen to the viewer fragment, with a required user id,
 * child id and card type. arguments builds a fresh Bundle on each read, and the toString override
 * gives the action's name in place of the data class's generated form.
 */
package app.ui.handlers

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import nl24.baby.android.models.BraveVanUiModel.VerticalImage

data class ProfileToDorraRoFragmentAction(
    val userId: String,
    val childId: String,
    val cardType: VerticalImage,
) : NavDirections {
    override val actionId: Int = nl24.baby.android.R.id.action_profileFragment_to_dorraRoViewerFragment

    override val arguments: Bundle
        get() {
            return Bundle().apply {
                putString("userId", userId)
                putString("childId", childId)

                // Parcelable is tried before Serializable, and an enum type, being Serializable,
                // takes the second branch; a type that is neither makes reading arguments throw
                // UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(VerticalImage::class.java)) {
                    putParcelable("cardType", cardType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(VerticalImage::class.java)) {
                    putSerializable("cardType", cardType as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        "${VerticalImage::class.java.name} must implement Parcelable or " +
                            "Serializable or must be an Enum."
                    )
                }
            }
        }

    override fun toString(): String =
        "ActionProfileFragmentToDorraRoViewerFragment(userId=$userId, childId=$childId, cardType=$cardType)"
}
