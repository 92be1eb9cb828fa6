// Stand-in for Vico 1.x (com.patrykandpatrick.vico, not served here: its POM needs a compose BOM the registry lacks),
// with only the members that ralrimex/ui/BabyNameDetailsViewKt (a baby name's births-per-year chart) calls.
package com.patrykandpatrick.vico.core.component.shape

/** A straight line (an axis line or a guideline): ARGB colour and thickness in dp. */
class LineComponent(val color: Int, val thicknessDp: Float = 1f)
