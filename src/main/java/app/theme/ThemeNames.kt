package app.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.ProvidableCompositionLocal

/** The colour scheme under the name that TwentyFourBabyTheme and LocalColors use. */
typealias ColorScheme = TwentyFourBabyColorScheme

/** The theme's current colours and typography, read as TwentyFourBabyTheme.colors / .typography. */
object TwentyFourBabyTheme {
    val LocalColors: ProvidableCompositionLocal<TwentyFourBabyColorScheme> get() = app.theme.LocalColors
    val LocalTypography: ProvidableCompositionLocal<TwentyFourBabyTypography> get() = app.theme.LocalTypography

    val colors: TwentyFourBabyColorScheme
        @Composable @ReadOnlyComposable get() = app.theme.LocalColors.current

    val typography: TwentyFourBabyTypography
        @Composable @ReadOnlyComposable get() = app.theme.LocalTypography.current
}
