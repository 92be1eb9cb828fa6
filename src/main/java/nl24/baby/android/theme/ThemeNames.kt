package nl24.baby.android.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.navigation.NavController
import app.theme.TwentyFourBabyColorScheme
import app.theme.TwentyFourBabyTypography

// The app theme (package app.theme) under the names that this package's importers use.
typealias TwentyFourBabyTheme = app.theme.TwentyFourBabyTheme

val colors: TwentyFourBabyColorScheme
    @JvmName("currentColors") @Composable @ReadOnlyComposable get() = app.theme.LocalColors.current

val typography: TwentyFourBabyTypography
    @JvmName("currentTypography") @Composable @ReadOnlyComposable get() = app.theme.LocalTypography.current

@Composable
@ReadOnlyComposable
fun getColors(): TwentyFourBabyColorScheme = app.theme.LocalColors.current

@Composable
@ReadOnlyComposable
fun getTypography(): TwentyFourBabyTypography = app.theme.LocalTypography.current

@Composable
fun ApplyTheme(
    darkTheme: Boolean = isSystemInDarkTheme(),
    navController: NavController? = null,
    navigationEnabled: Boolean = true,
    content: @Composable () -> Unit
) = app.theme.AppTheme.ApplyTheme(darkTheme, navController, navigationEnabled, content)
