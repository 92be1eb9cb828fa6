/*
 * Accumulates the X and Y ranges and the scale of chart entries, keeping raw nullable values
 * behind getters that read 0, or 1 for scale, while a value is unset.
 */
package app.chart

import kotlin.math.max
import kotlin.math.min

public class ChartEntryBounds {
  public val minX: Float
    get() = this._minX ?: 0f

  public val maxX: Float
    get() = this._maxX ?: 0f

  public val minY: Float
    get() = this._minY ?: 0f

  public val maxY: Float
    get() = this._maxY ?: 0f

  public val scale: Float
    get() = this._scale ?: 1f

  public var entryModel: ChartEntryModel = DefaultChartEntryModel()

  public var _minX: Float? = null

  public var _maxX: Float? = null

  public var _minY: Float? = null

  public var _maxY: Float? = null

  public var _scale: Float? = null

  public fun update(
    minX: Float?,
    maxX: Float?,
    minY: Float?,
    maxY: Float?,
    scale: Float?,
    entryModel: ChartEntryModel,
  ) {
    if (minX != null) {
      // Bounds only widen: with _minX at 3, a minimum of 1 gives 1 but 5 keeps 3, and null
      // arguments are skipped.
      this._minX = if (this._minX != null) min(this.minX, minX) else minX
    }
    if (maxX != null) {
      this._maxX = if (this._maxX != null) max(this.maxX, maxX) else maxX
    }
    if (minY != null) {
      this._minY = if (this._minY != null) min(this.minY, minY) else minY
    }
    if (maxY != null) {
      this._maxY = if (this._maxY != null) max(this.maxY, maxY) else maxY
    }
    // Scale is replaced, not merged, and only when one is given.
    this._scale = scale ?: this._scale
    this.entryModel = entryModel
  }
}
