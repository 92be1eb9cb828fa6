/*
 * Finds the Activity behind a Context and holds one process-wide sparse boolean map.
 */
package app.composables

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.util.SparseBooleanArray

object ActivityUtils {
  val booleanFlags: SparseBooleanArray = SparseBooleanArray()

  /**
   * Unwraps baseContext recursively; a context that is neither an Activity nor a ContextWrapper
   * throws IllegalStateException.
   */
  fun findActivity(context: Context): Activity = when (context) {
    is Activity -> context
    is ContextWrapper -> findActivity(context.baseContext)
    else -> throw IllegalStateException("unable to find Activity")
  }
}
