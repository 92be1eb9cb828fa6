/*
 * Holds a float remainder-reduction helper, an endpoint check and logging under one tag; errors
 * skip the isLoggable check.
 */
package app.display

import android.util.Log
import app.display.model.Interval

object DisplayUtils {
  private const val TAG = "FIAM.Display"

  /**
   * Keeps the larger argument first and replaces the pair with (smaller, remainder) until the
   * smaller is within epsilon of zero: modulo(6, 4, e) goes 6,4 → 4,2 → 2,0 and returns 2.
   */
  fun modulo(value: Float, modulo: Float, epsilon: Float): Float {
    if (value < modulo) {
      return modulo(modulo, value, epsilon)
    }

    if (Math.abs(modulo) < epsilon) {
      return value
    }

    val v = value - modulo *
        Math.floor((value / modulo).toDouble()).toFloat()
    return modulo(modulo, v, epsilon)
  }

  fun matchesEndpoints(value: Float, interval: Interval): Boolean {
    return value.equals(interval.start) || value.equals(interval.end)
  }

  fun logDebug(message: String) {
    if (Log.isLoggable(TAG, Log.DEBUG)) {
      Log.d(TAG, message)
    }
  }

  fun logValue(value: Float, message: String) {
    logDebug(message + ": " + value)
  }

  fun logPair(message: String, first: Float, second: Float) {
    logDebug(message + ": ($first, $second)")
  }

  fun logError(message: String) {
    Log.e(TAG, message)
  }

  fun logInfo(message: String) {
    if (Log.isLoggable(TAG, Log.INFO)) {
      Log.i(TAG, message)
    }
  }
}
