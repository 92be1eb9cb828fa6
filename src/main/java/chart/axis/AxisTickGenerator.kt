/*
 * Generates tick values for a vertical chart axis from the data provider's vertical entry bounds.
 * The count is capped by maxItemCount and by how many labels of the measured height fit along the
 * axis. When both bounds share a sign, ticks step evenly from the minimum to the maximum. When
 * they straddle zero, zero is always a tick and the rest are split between the two sides by their
 * share of the axis. The offset methods shift labels for each vertical position.
 */
package chart.axis

import app.canvas.CanvasWrapper
import chart.core.ChartLayout
import chart.core.TickProvider
import chart.data.ChartDataProvider
import mathutil.FloatMath
import kotlin.math.max

class AxisTickGenerator(
    val maxItemCount: Int,
    val inverted: Boolean,
) : TickProvider {
    init {
        // Zero is allowed and makes computeTicks return an empty list.
        require(maxItemCount >= 0) { "`maxItemCount` must be nonnegative." }
    }

    override fun prepare(
        canvas: CanvasWrapper,
        position: ChartLayout.AxisPosition,
    ) {
        // No-op
    }

    override fun isInverted(canvas: CanvasWrapper): Boolean = inverted

    override fun offsetForVerticalLabel(
        verticalLabelPosition: AxisLabelPlacement.VerticalLabelPosition,
        labelMeasuredWidth: Float,
        labelMeasuredHeight: Float,
    ) = when (verticalLabelPosition) {
        // With width 10 and height 4 this gives (10 - 4) / 2 = 3, or (10 + 4) / 2 = 7 when
        // inverted.
        AxisLabelPlacement.VerticalLabelPosition.ABOVE ->
            (max(labelMeasuredWidth, labelMeasuredHeight) + (if (inverted) labelMeasuredHeight else -labelMeasuredHeight)) /
                2
        // With the same sizes this gives -2 + 10 = 8, or 2 + 10 = 12 when inverted.
        AxisLabelPlacement.VerticalLabelPosition.CENTER ->
            (if (inverted) labelMeasuredHeight else -labelMeasuredHeight) / 2 + labelMeasuredWidth
        AxisLabelPlacement.VerticalLabelPosition.BELOW ->
            if (inverted) labelMeasuredHeight else 0f
    }

    /**
     * Ignores inverted; width 10 and height 4 give 7 above, 4 centered and 12 below.
     */
    override fun getLabelOffset(
        verticalLabelPosition: AxisLabelPlacement.VerticalLabelPosition,
        labelMeasuredWidth: Float,
        labelMeasuredHeight: Float,
    ) =
        when (verticalLabelPosition) {
            AxisLabelPlacement.VerticalLabelPosition.ABOVE ->
                (max(labelMeasuredWidth, labelMeasuredHeight) + labelMeasuredHeight) / 2
            AxisLabelPlacement.VerticalLabelPosition.CENTER -> labelMeasuredHeight
            AxisLabelPlacement.VerticalLabelPosition.BELOW -> labelMeasuredHeight / 2 + labelMeasuredWidth
        }

    override fun generateValues(
        canvas: CanvasWrapper,
        axisLength: Float,
        labelMeasuredHeight: Float,
        position: ChartLayout.AxisPosition,
    ): List<Float> = computeTicks(canvas, axisLength, labelMeasuredHeight, position)

    override fun getThreeTicks(
        dataProvider: ChartDataProvider,
        position: ChartLayout.AxisPosition,
    ): List<Float> {
        val bounds = dataProvider.entryBounds.getVerticalEntryBounds(position)

        // Returns the minimum, the midpoint and the maximum, so bounds -2 and 6 give [-2, 2, 6].
        return listOf(bounds.minY, (bounds.maxY + bounds.minY) / 2, bounds.maxY)
    }

    override fun computeTicks(
        dataProvider: ChartDataProvider,
        axisLength: Float,
        labelMeasuredHeight: Float,
        position: ChartLayout.AxisPosition,
    ): List<Float> {
        if (maxItemCount == 0) {
            return emptyList()
        }

        val bounds = dataProvider.entryBounds.getVerticalEntryBounds(position)
        val minYBound = bounds.minY
        val maxYBound = bounds.maxY
        val productOfYBounds = maxYBound * minYBound

        // The product is also zero when either bound is zero, so a range that starts or ends at
        // zero takes this branch.
        if (productOfYBounds >= 0) {
            // Both bounds lie on the same side of zero.
            val negativeTicks = mutableListOf(minYBound)

            if (maxItemCount != 1) {
                // minYBound already fills one of the maxItemCount slots. Axis 100, label 20,
                // maxItemCount 4 and bounds 0 to 60 give min(5, 3) = 3 steps of 20: [0, 20, 40,
                // 60].
                val negativeTickCount = minOf((axisLength / labelMeasuredHeight).toInt(), maxItemCount - 1)
                val unitStep = (maxYBound - minYBound) / negativeTickCount

                repeat(negativeTickCount) { n -> negativeTicks.add((n + 1) * unitStep + minYBound) }
            }
            return negativeTicks
        }
        val zeroTick = listOf(0f)

        if (maxItemCount == 1) {
            return zeroTick
        }

        // Each side gets the axis share of its part of the range, so bounds -20 and 60 on axis 100
        // give 75 positive and 25 negative.
        val positiveLength = maxYBound / (maxYBound - minYBound) * axisLength // (+ve i.e. total - (-ve))
        val negativeLength = -minYBound / (maxYBound - minYBound) * axisLength // to be +ve
        val dividend = maxItemCount - 1f

        // Passes the labels that fit on this side and the side's proportional share of
        // maxItemCount - 1 through FloatMath.limit, then truncates toward zero.
        var positiveTickCount =
            FloatMath.limit(
                positiveLength / labelMeasuredHeight,
                positiveLength * dividend / axisLength,
            ).toInt()

        var negativeTickCount =
            FloatMath.limit(
                negativeLength / labelMeasuredHeight,
                negativeLength * dividend / axisLength,
            ).toInt()

        // Adds at most one tick. It goes to the side with the lower tick density that still has
        // room for another label, or otherwise to the other side if that side has room.
        if (positiveTickCount + negativeTickCount + 1 < maxItemCount) {
            val ratioOfPositiveTicks = positiveTickCount.toFloat() / positiveLength
            val ratioOfNegativeTicks = negativeTickCount.toFloat() / negativeLength
            val canAddMorePositiveTicks =
                positiveLength / labelMeasuredHeight - positiveTickCount >= 1
            val canAddMoreNegativeTicks =
                negativeLength / labelMeasuredHeight - negativeTickCount >= 1

            if (canAddMorePositiveTicks &&
                (ratioOfPositiveTicks <= ratioOfNegativeTicks || !canAddMoreNegativeTicks)
            ) {
                positiveTickCount++
            } else if (canAddMoreNegativeTicks) {
                negativeTickCount++
            }
        }
        // The order is zero, then positive ticks rising, then negative ticks falling. Counts 3 and
        // 1 with bounds -20 and 60 give [0, 20, 40, 60, -20].
        return buildList {
            add(0f) // Zero tick, not part of the positive and negative counts.
            if (positiveTickCount != 0) {
                val positiveUnitStep = maxYBound / positiveTickCount
                repeat(positiveTickCount) { n -> add((n + 1) * positiveUnitStep) }
            }
            if (negativeTickCount != 0) {
                val negativeUnitStep = minYBound / negativeTickCount
                repeat(negativeTickCount) { n -> add((n + 1) * negativeUnitStep) }
            }
        }
    }
}
