/*
 * Describes one navigation action whose arguments are a user id, a child id and a vertical image
 * card. The navigation component reads actionId to pick the destination and reads arguments to get
 * a fresh Bundle built from the three properties on each access.
 */
package app.bravevan

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import java.io.Serializable
import nl24.baby.android.R
import nl24.baby.android.models.BraveVanUiModel.VerticalImage

public data class ActionBraveVanFragmentToDorraRoViewerFragment(
  public val userId: String,
  public val childId: String,
  public val cardType: VerticalImage,
) : NavDirections {
  public override val actionId: Int = R.id.action_braveVanFragment_to_dorraRoViewerFragment

  public override val arguments: Bundle
    get() {
      val result = Bundle()
      result.putString("userId", this.userId)
      result.putString("childId", this.childId)
      // The check is made on the declared class, not on the instance, so every call takes the same
      // branch. If VerticalImage is neither Parcelable nor Serializable, every read of arguments
      // throws.
      if (Parcelable::class.java.isAssignableFrom(VerticalImage::class.java)) {
        result.putParcelable("cardType", this.cardType as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(VerticalImage::class.java)) {
        result.putSerializable("cardType", this.cardType as Serializable)
      } else {
        throw UnsupportedOperationException(VerticalImage::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
}
