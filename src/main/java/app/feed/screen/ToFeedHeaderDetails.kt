/*
 * Navigation directions to the feed header details destination, carrying an optional feedHeaderId
 * and an optional childId. Each read of arguments builds a new Bundle. A null id is stored as a
 * null string under its key.
 */
package app.feed.screen

import android.os.Bundle
import androidx.navigation.NavDirections
import nl24.baby.android.R

data class ToFeedHeaderDetails(
    val feedHeaderId: String? = null,
    val childId: String? = null,
) : NavDirections {
    override val actionId: Int
        get() = R.id.toFeedHeaderDetails

    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            bundle.putString("feedHeaderId", feedHeaderId)
            bundle.putString("childId", childId)
            return bundle
        }
}
