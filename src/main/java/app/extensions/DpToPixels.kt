package app.extensions

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import app.ui.dpToPx

/** This length in pixels at the current screen density (written from its callers: the swipe pages' widths). */
@Composable
fun Dp.toPixels(): Float = dpToPx(this)
