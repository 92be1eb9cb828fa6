// Stand-in for Vico 1.x (com.patrykandpatrick.vico, not served here: its POM needs a compose BOM the registry lacks),
// with only the members that ralrimex/ui/BabyNameDetailsViewKt (a baby name's births-per-year chart) calls.
package com.patrykandpatrick.vico.core.chart.layout

/** How the chart spreads its x values. */
sealed class HorizontalLayout {
    /** Over the whole width, with padding in dp before the first and after the last value. */
    class FullWidth(val scalableStartPaddingDp: Float = 0f, val scalableEndPaddingDp: Float = 0f) : HorizontalLayout()
}
