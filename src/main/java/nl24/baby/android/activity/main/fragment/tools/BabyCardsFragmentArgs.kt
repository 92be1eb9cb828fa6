/*
 * Moves two string arguments between a Bundle and this data class. toBundle writes them under
 * "tab" and "filter". fromBundle reads the same keys and falls back to "suggestions" and "likes".
 */
package nl24.baby.android.activity.main.fragment.tools

import android.os.Bundle
import androidx.navigation.NavArgs

/** The destination's arguments: the tab it opens on and the favourites filter it shows. */
data class BabyCardsFragmentArgs(
    val tab: String = "suggestions",
    val filter: String = "likes",
) : NavArgs {
    fun toBundle(): Bundle = Bundle().apply {
        putString("tab", tab)
        putString("filter", filter)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): BabyCardsFragmentArgs {
            bundle.classLoader = BabyCardsFragmentArgs::class.java.classLoader
            // A key that is absent and a key stored as null both give null from getString, so both
            // fall back to the default.
            return BabyCardsFragmentArgs(
                bundle.getString("tab") ?: "suggestions",
                bundle.getString("filter") ?: "likes",
            )
        }
    }
}
