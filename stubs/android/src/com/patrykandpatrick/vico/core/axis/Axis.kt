// Stand-in for Vico 1.x (com.patrykandpatrick.vico, not served here: its POM needs a compose BOM the registry lacks),
// with only the members that ralrimex/ui/BabyNameDetailsViewKt (a baby name's births-per-year chart) calls.
package com.patrykandpatrick.vico.core.axis

/** Axis settings: how much room an axis takes. */
abstract class Axis {
    sealed class SizeConstraint {
        /** As much room as the labels need, at least [minSizeDp]. */
        class Auto(val minSizeDp: Float = 0f, val maxSizeDp: Float = Float.MAX_VALUE) : SizeConstraint()
    }
}

/** Where an axis puts its labels and guidelines. */
interface AxisItemPlacer {
    /** A vertical axis: at most [maxItemCount] evenly spaced values. */
    interface Vertical : AxisItemPlacer {
        val maxItemCount: Int

        companion object {
            fun default(maxItemCount: Int = 100): Vertical = object : Vertical {
                override val maxItemCount = maxItemCount
            }
        }
    }
}
