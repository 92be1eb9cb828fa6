package app.extensions

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp

/** This length in pixels at the current screen density (written from its callers: the swipe pages' widths). */
@Composable
fun Dp.toPixels(): Float = with(LocalDensity.current) { toPx() }
