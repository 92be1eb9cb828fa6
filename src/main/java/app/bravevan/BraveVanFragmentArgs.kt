/*
 * Reads the two string arguments of the brave van screen out of a navigation Bundle. fromBundle
 * requires both keys to be present and to hold a non-null value. Otherwise it throws
 * IllegalArgumentException, so a fragment can treat both fields as always set.
 */
package app.bravevan

import android.os.Bundle
import androidx.navigation.NavArgs

public data class BraveVanFragmentArgs(
  public val userId: String,
  public val braveVanId: String,
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): BraveVanFragmentArgs {
      // The class loader is set before any value is read, so the Bundle can unparcel its contents
      // with this app's classes.
      bundle.setClassLoader(BraveVanFragmentArgs::class.java.classLoader)
      val __userId : String?
      if (bundle.containsKey("userId")) {
        __userId = bundle.getString("userId")
        if (__userId == null) {
          throw IllegalArgumentException("Argument \"userId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"userId\" is missing and does not have an android:defaultValue")
      }
      val __braveVanId : String?
      if (bundle.containsKey("braveVanId")) {
        __braveVanId = bundle.getString("braveVanId")
        if (__braveVanId == null) {
          throw IllegalArgumentException("Argument \"braveVanId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"braveVanId\" is missing and does not have an android:defaultValue")
      }
      return BraveVanFragmentArgs(__userId, __braveVanId)
    }
  }
}
