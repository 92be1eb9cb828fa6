/*
 * Exposes the shared ScrollRangeCalculator instance through one object for reuse.
 */
package app.composables

object ScrollRangeHolder {
    val rangeCalculator = app.composables.ScrollRangeCalculator.instance
}
