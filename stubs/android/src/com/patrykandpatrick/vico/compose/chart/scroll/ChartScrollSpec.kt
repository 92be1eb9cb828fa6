// Stand-in for Vico 1.x (com.patrykandpatrick.vico, not served here: its POM needs a compose BOM the registry lacks),
// with only the members that ralrimex/ui/BabyNameDetailsViewKt (a baby name's births-per-year chart) calls.
package com.patrykandpatrick.vico.compose.chart.scroll

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.patrykandpatrick.vico.core.scroll.InitialScroll

/** The chart's scrolling; this stand-in draws every value in the width, so nothing scrolls. */
class ChartScrollSpec(val initialScroll: InitialScroll)

@Composable
fun rememberChartScrollSpec(initialScroll: InitialScroll = InitialScroll.Start): ChartScrollSpec =
    remember(initialScroll) { ChartScrollSpec(initialScroll) }
