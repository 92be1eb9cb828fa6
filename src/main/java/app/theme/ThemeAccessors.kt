/*
 * Top-level functions that return the current colours and typography from TwentyFourBabyTheme's
 * composition locals.
 */
package app.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable

@Composable
@ReadOnlyComposable
fun getColors() = TwentyFourBabyTheme.LocalColors.current

@Composable
@ReadOnlyComposable
fun getTypography() = TwentyFourBabyTheme.LocalTypography.current
