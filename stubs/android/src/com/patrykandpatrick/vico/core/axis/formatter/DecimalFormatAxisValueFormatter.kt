// Stand-in for Vico 1.x (com.patrykandpatrick.vico, not served here: its POM needs a compose BOM the registry lacks),
// with only the members that ralrimex/ui/BabyNameDetailsViewKt (a baby name's births-per-year chart) calls.
package com.patrykandpatrick.vico.core.axis.formatter

import java.math.RoundingMode
import java.text.DecimalFormat

/** Writes an axis value with a DecimalFormat pattern. */
class DecimalFormatAxisValueFormatter(pattern: String, roundingMode: RoundingMode) {
    private val format = DecimalFormat(pattern).apply { this.roundingMode = roundingMode }

    fun format(value: Float): String = format.format(value)
}
