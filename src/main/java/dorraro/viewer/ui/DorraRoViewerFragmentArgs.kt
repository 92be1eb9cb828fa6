/*
 * Rebuilds the viewer's navigation arguments from a Bundle by checking the three required keys in
 * constructor order: userId, childId, then cardType. It throws as soon as a key is absent or holds
 * null, so only the first bad argument is reported.
 */
package dorraro.viewer.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable
import nl24.baby.android.models.BraveVanUiModel

/**
 * Navigation arguments for the baby growth viewer fragment.
 */
data class DorraRoViewerFragmentArgs(
    val userId: String,
    val childId: String,
    val cardType: BraveVanUiModel.VerticalImage
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DorraRoViewerFragmentArgs {
            // This is set before any read so that a parcelled or serialized cardType can be
            // unmarshalled with classes from this class's loader.
            bundle.setClassLoader(DorraRoViewerFragmentArgs::class.java.classLoader)

            // A key that is present but mapped to null passes this check. The null check below
            // catches it instead, with a different message.
            if (!bundle.containsKey("userId")) {
                throw IllegalArgumentException("Required argument \"userId\" is missing and does not have an android:defaultValue")
            }

            val userId = bundle.getString("userId")
                ?: throw IllegalArgumentException("Argument \"userId\" is marked as non-null but was passed a null value.")

            if (!bundle.containsKey("childId")) {
                throw IllegalArgumentException("Required argument \"childId\" is missing and does not have an android:defaultValue")
            }

            val childId = bundle.getString("childId")
                ?: throw IllegalArgumentException("Argument \"childId\" is marked as non-null but was passed a null value.")

            if (!bundle.containsKey("cardType")) {
                throw IllegalArgumentException("Required argument \"cardType\" is missing and does not have an android:defaultValue")
            }

            // Fails with UnsupportedOperationException when the card type class implements neither
            // Parcelable nor Serializable. This check runs before cardType is read.
            if (!Parcelable::class.java.isAssignableFrom(BraveVanUiModel.VerticalImage::class.java) &&
                !Serializable::class.java.isAssignableFrom(BraveVanUiModel.VerticalImage::class.java)
            ) {
                throw UnsupportedOperationException(
                    BraveVanUiModel.VerticalImage::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            }

            // The untyped get is cast to a nullable type so that a stored null reaches the elvis
            // throw. A value of any other type makes the cast throw ClassCastException.
            val cardType = bundle.get("cardType") as BraveVanUiModel.VerticalImage?
                ?: throw IllegalArgumentException("Argument \"cardType\" is marked as non-null but was passed a null value.")

            return DorraRoViewerFragmentArgs(userId, childId, cardType)
        }
    }
}
