/*
 * Holds the navigation argument for the receive-link screen. fromBundle reads it from a Bundle and
 * fails fast with IllegalArgumentException when invitationId is absent or null.
 */
package app.friends

import android.os.Bundle
import androidx.navigation.NavArgs

data class ReceiveFriendshipLinkFragmentArgs(
    val invitationId: String
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ReceiveFriendshipLinkFragmentArgs {
            // Sets the loader the bundle uses when unparcelling its values before any key is read.
            bundle.classLoader = ReceiveFriendshipLinkFragmentArgs::class.java.classLoader
            val __invitationId : String?
            if (bundle.containsKey("invitationId")) {
                __invitationId = bundle.getString("invitationId")
                // A key that is present but maps to null is rejected, just as a missing key is
                // below.
                if (__invitationId == null) {
                    throw IllegalArgumentException("Argument \"invitationId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"invitationId\" is missing and does not have an android:defaultValue")
            }
            return ReceiveFriendshipLinkFragmentArgs(__invitationId)
        }
    }
}
