/*
 * Keeps entry bounds per axis position, with the null key as a shared default that takes in every
 * update. Each keyed update also widens the default, and the default's X range is then merged into
 * every keyed entry, so all axes share one X extent while Y stays per axis.
 */
package app.chart

public class ChartBoundsMap {
  public val boundsByKey: MutableMap<ChartLayout.AxisPosition?, ChartEntryBounds> =
      mutableMapOf<ChartLayout.AxisPosition?, ChartEntryBounds>()

  public fun boundsFor(key: ChartLayout.AxisPosition?): ChartEntryBounds {
    var foundEntry: ChartEntryBounds? = this.boundsByKey[key]
    // An entry without any bounds set defers to the shared default entry.
    if (foundEntry != null &&
        foundEntry._minX == null &&
        foundEntry._maxX == null &&
        foundEntry._minY == null &&
        foundEntry._maxY == null) {
      foundEntry = null
    }
    if (foundEntry == null) {
      // Stores the default on first use, so later calls share one object.
      val bounds: ChartEntryBounds = this.boundsByKey[null] ?: ChartEntryBounds()
      this.boundsByKey[null] = bounds
      return bounds
    } else {
      return foundEntry
    }
  }

  public fun updateBounds(
    minX: Float,
    maxX: Float,
    minY: Float,
    maxY: Float,
    scale: Float,
    model: ChartEntryModel,
    axisPosition: ChartLayout.AxisPosition?,
  ) {
    val bounds: ChartEntryBounds = this.boundsByKey[axisPosition] ?: ChartEntryBounds()
    this.boundsByKey[axisPosition] = bounds
    bounds.update(minX, maxX, minY, maxY, scale, model)
    if (axisPosition != null) {
      // Example: key A with X 0..5, then key B with X 2..10, leaves the default, A and B all at X
      // 0..10.
      this.updateBounds(minX, maxX, minY, maxY, scale, model, null)
    } else {
      val defaultBounds: ChartEntryBounds = this.boundsFor(null)
      this.boundsByKey.forEach { (key: ChartLayout.AxisPosition?, bounds: ChartEntryBounds) ->
        if (key != null) {
          bounds.update(
            defaultBounds.minX,
            defaultBounds.maxX,
            null,
            null,
            null,
            bounds.entryModel,
          )
        }
      }
    }
  }
}
