/*
 * Formats floats with a DecimalFormat that shows at most two decimals and rounds half up; the
 * no-argument constructor builds that default format.
 */
package app.formatting

import java.math.RoundingMode
import java.text.DecimalFormat

class RoundedFloatFormatter(
    private val format: DecimalFormat
) : FloatFormatter {

    constructor() : this(
        DecimalFormat("#.##;\u2212#.##").apply {
            // Half-up rounding is used instead of DecimalFormat's default half-even: 1.125 becomes
            // 1.13, not 1.12; negatives use the U+2212 minus sign.
            roundingMode = RoundingMode.HALF_UP
        }
    )

    override fun format(value: Float, chartEntryBounds: P3.c_2): String {
        // The bounds argument is ignored, so output depends only on the value.
        return format.format(value)
    }
}
