/*
 * Rebuilds the feed header details navigation arguments from a Bundle. A missing key gives null,
 * and so does a key that is present but holds null, so both fields are optional.
 */
package app.feedheader.details

import android.os.Bundle
import androidx.navigation.NavArgs

data class FeedHeaderDetailsFragmentArgs(
    val feedHeaderId: String?=null,
    val childId: String?=null,
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FeedHeaderDetailsFragmentArgs {
            bundle.setClassLoader(FeedHeaderDetailsFragmentArgs::class.java.classLoader)
            val __feedHeaderId : String?
            __feedHeaderId = if (bundle.containsKey("feedHeaderId")) {
                bundle.getString("feedHeaderId")
            } else {
                null
            }
            val __childId : String?
            __childId = if (bundle.containsKey("childId")) {
                bundle.getString("childId")
            } else {
                null
            }
            // The arguments are passed in order: feedHeaderId first, then childId.
            return FeedHeaderDetailsFragmentArgs(__feedHeaderId, __childId)
        }
    }
}
