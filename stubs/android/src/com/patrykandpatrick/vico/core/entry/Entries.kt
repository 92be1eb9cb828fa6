// Stand-in for Vico 1.x (com.patrykandpatrick.vico, not served here: its POM needs a compose BOM the registry lacks),
// with only the members that ralrimex/ui/BabyNameDetailsViewKt (a baby name's births-per-year chart) calls.
package com.patrykandpatrick.vico.core.entry

/** One point of a series: x (here a year) and y (a count). */
class FloatEntry(val x: Float, val y: Float)

/** The chart's data: one list of entries per series. */
class ChartEntryModel(val entries: List<List<FloatEntry>>)

fun entryModelOf(vararg entries: List<FloatEntry>): ChartEntryModel = ChartEntryModel(entries.toList())
