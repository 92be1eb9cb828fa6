/*
 * Carries the tab and filter strings for a screen. fromBundle rebuilds them from a Bundle, and any
 * missing key falls back to the same default the constructor uses.
 */
package app.navigation.args

import android.os.Bundle
import androidx.navigation.NavArgs

public data class BabyCardsFragmentArgs(
    public val tab: String = "suggestions",
    public val filter: String = "likes",
) : NavArgs {
    public companion object {
        @JvmStatic
        public fun fromBundle(bundle: Bundle): BabyCardsFragmentArgs {
            // Sets the class loader before any key is read, so the Bundle unparcels its contents
            // with this app's classes.
            bundle.setClassLoader(BabyCardsFragmentArgs::class.java.classLoader)
            val tab: String?
            if (bundle.containsKey("tab")) {
                tab = bundle.getString("tab")
                // A key that is present but maps to null is rejected instead of getting the
                // default. For example, "tab" put as null throws here.
                if (tab == null) {
                    throw IllegalArgumentException("Argument \"tab\" is marked as non-null but was passed a null value.")
                }
            } else {
                tab = "suggestions"
            }
            val filter: String?
            if (bundle.containsKey("filter")) {
                filter = bundle.getString("filter")
                if (filter == null) {
                    throw IllegalArgumentException("Argument \"filter\" is marked as non-null but was passed a null value.")
                }
            } else {
                filter = "likes"
            }
            return BabyCardsFragmentArgs(tab, filter)
        }
    }
}
