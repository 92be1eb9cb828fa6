/*
 * Exposes one Paint.FontMetrics instance that every caller shares and can mutate.
 */
package app.display

import android.graphics.Paint

object FontMetricsHolder {
  val fontMetrics: Paint.FontMetrics = Paint.FontMetrics()
}
