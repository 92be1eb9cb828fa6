package app.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.ProvidableCompositionLocal

/** The theme's current colours and typography, read as TwentyFourBabyTheme.colors / .typography. */
object TwentyFourBabyTheme {
    val LocalColors: ProvidableCompositionLocal<TwentyFourBabyColorScheme> get() = app.theme.LocalColors
    val LocalTypography: ProvidableCompositionLocal<TwentyFourBabyTypography> get() = app.theme.LocalTypography

    val colors: TwentyFourBabyColorScheme
        @Composable @ReadOnlyComposable get() = app.theme.LocalColors.current

    val typography: TwentyFourBabyTypography
        @Composable @ReadOnlyComposable get() = app.theme.LocalTypography.current
}

/** The theme's current colours, as imported by name (app.theme.colors). */
val colors: TwentyFourBabyColorScheme
    @JvmName("currentColors") @Composable @ReadOnlyComposable get() = LocalColors.current

/** The theme's current typography, as imported by name (app.theme.typography). */
val typography: TwentyFourBabyTypography
    @JvmName("currentTypography") @Composable @ReadOnlyComposable get() = LocalTypography.current

/** The app font (Typography.fontFamily) under the name that screens set directly. */
val AppFontFamily get() = Typography.fontFamily

/** The theme's current colours, as read through themeColors(). */
@Composable
@ReadOnlyComposable
fun themeColors(): TwentyFourBabyColorScheme = LocalColors.current

/** The colours' composition local under the name LocalAppColors. */
val LocalAppColors: ProvidableCompositionLocal<TwentyFourBabyColorScheme> get() = LocalColors
