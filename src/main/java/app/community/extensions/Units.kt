/*
 * Converts a dp value to pixels using the density of the current composition, so it can only be
 * called from composable code.
 */
package app.community.extensions

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp

@Composable
fun toPx(dp: Float): Float = with(LocalDensity.current) { dp.dp.toPx() }
