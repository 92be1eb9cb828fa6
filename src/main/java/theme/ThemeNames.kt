/*
 * Re-exports the app.theme theme types, composition locals and theme entry point in this package,
 * each delegating straight to its app.theme counterpart.
 */
package theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.navigation.NavController
import app.theme.TwentyFourBabyColorScheme
import app.theme.TwentyFourBabyTypography

// The app theme (package app.theme) under the names that this package's importers use.
typealias AppTheme = app.theme.AppTheme
typealias TwentyFourBabyTheme = app.theme.TwentyFourBabyTheme

/**
 * These are getters, not stored copies, so each read returns app.theme's current value.
 */
val LocalColors: ProvidableCompositionLocal<TwentyFourBabyColorScheme> get() = app.theme.LocalColors
val LocalTypography: ProvidableCompositionLocal<TwentyFourBabyTypography> get() = app.theme.LocalTypography

/**
 * darkTheme defaults to the system setting. All four arguments are passed on in order to
 * app.theme.AppTheme.ApplyTheme.
 */
@Composable
fun ApplyTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    navController: NavController? = null,
    navigationEnabled: Boolean = true,
    content: @Composable () -> Unit
) = app.theme.AppTheme.ApplyTheme(darkTheme, navController, navigationEnabled, content)
