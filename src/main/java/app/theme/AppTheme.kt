/*
 * Builds two fixed colour schemes from ColorPalette and a theme entry point that picks one of them
 * from the darkTheme flag, takes the shared typography, chooses a UriHandler and passes all three
 * with the content to TwentyFourBabyTheme. The colors and typography getters read composition
 * locals, so they return what the nearest enclosing provider set rather than either fixed scheme.
 * Calling AppTheme(...) as a function goes through invoke, which forwards its arguments unchanged
 * to ApplyTheme. The navigation-aware handler is used only when navigation is enabled and the code
 * is not running in inspection mode, otherwise links go through the standard Android handler.
 */
package app.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.AndroidUriHandler
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.UriHandler
import androidx.navigation.NavController
import navigation.NavUriHandler

/**
 * Both schemes live on a single object, so they are built once, when the object is first accessed,
 * and the same instances are shared by every caller.
 */
object AppTheme {
    //region Light Mode
    val lightColors = TwentyFourBabyColorScheme(
        // primary
        primary = ColorPalette.black,

        // primaryVariant
        primaryVariant = ColorPalette.accentViolet,

        // primaryText
        primaryText = ColorPalette.white,

        // secondary
        secondary = ColorPalette.neutralDark,

        // secondaryVariant
        secondaryVariant = ColorPalette.neutralMedium,

        // secondaryText
        secondaryText = ColorPalette.white,

        // tertiary
        tertiary = ColorPalette.neutralSlate,

        // tertiaryText
        tertiaryText = ColorPalette.white,

        // quaternaryText
        quaternaryText = ColorPalette.neutralGrey,

        // accessory
        accessory = ColorPalette.neutralSlate,

        // accent
        accent = ColorPalette.neutralDark,

        // button
        button = ColorPalette.neutralDark,

        // buttonDisabled
        buttonDisabled = ColorPalette.inkBlack,

        // secondaryButtonContent
        secondaryButtonContent = ColorPalette.inkBlack,

        // secondaryButtonOutline
        secondaryButtonOutline = ColorPalette.accentSlate,

        // inputFieldContent
        inputFieldContent = ColorPalette.inkBlack,

        // inputFieldOutline
        inputFieldOutline = ColorPalette.accentSlate,

        // bubbleSelf
        bubbleSelf = ColorPalette.neutralDark,

        // bubbleOther
        bubbleOther = ColorPalette.inkBlack,

        // cardBackground
        cardBackground = ColorPalette.inkBlack,

        // indicatorBackground
        indicatorBackground = ColorPalette.black,

        // error
        error = ColorPalette.paleRose,

        // affirmative
        affirmative = ColorPalette.slateGrey,

        // pageBackground
        pageBackground = ColorPalette.black,

        // bottomSheetBackground
        bottomSheetBackground = ColorPalette.black,

        // separator
        separator = ColorPalette.accentSlate,

        // quarternaryText
        quarternaryText = ColorPalette.accentIndigo,

        // forumTag
        forumTag = ColorPalette.inkBlack,

        // forumListTag
        forumListTag = ColorPalette.black,

        // forumAction
        forumAction = ColorPalette.inkBlack,

        // forumCardBackground
        forumCardBackground = Color.Transparent,

        // forumCardOutline
        forumCardOutline = ColorPalette.accentSlate,

        // subtitleText
        subtitleText = ColorPalette.white.copy(alpha = 0.7f),

        // chipBackground
        chipBackground = Color.Transparent,

        // neutral
        neutral = ColorPalette.paleYellow,

        // circleBackground
        circleBackground = ColorPalette.inkBlack,

        // contentCardBackground
        contentCardBackground = ColorPalette.paleRed,

        // contentCardTitle
        contentCardTitle = ColorPalette.neutralGrey
    )
    //endregion

    //region Dark Mode
    val darkColors = TwentyFourBabyColorScheme(
        // primary
        primary = ColorPalette.brandPrimary,

        // primaryVariant
        primaryVariant = ColorPalette.brandLightBlue,

        // primaryText
        primaryText = ColorPalette.neutralDark,

        // secondary
        secondary = ColorPalette.neutralDark,

        // secondaryVariant
        secondaryVariant = ColorPalette.neutralMedium,

        // secondaryText
        secondaryText = ColorPalette.black,

        // tertiary
        tertiary = ColorPalette.neutralSlate,

        // tertiaryText
        tertiaryText = ColorPalette.white,

        // quaternaryText
        quaternaryText = ColorPalette.white,

        // accessory
        accessory = ColorPalette.neutralSlate,

        // accent
        accent = ColorPalette.neutralDark,

        // button
        button = ColorPalette.neutralDark,

        // buttonDisabled
        buttonDisabled = ColorPalette.accentTeal,

        // secondaryButtonContent
        secondaryButtonContent = Color.Transparent,

        // secondaryButtonOutline
        secondaryButtonOutline = ColorPalette.neutralDark,

        // inputFieldContent
        inputFieldContent = ColorPalette.white,

        // inputFieldOutline
        inputFieldOutline = Color.Transparent,

        // bubbleSelf
        bubbleSelf = ColorPalette.neutralDark,

        // bubbleOther
        bubbleOther = ColorPalette.white,

        // cardBackground
        cardBackground = ColorPalette.white,

        // indicatorBackground
        indicatorBackground = ColorPalette.paleGreen,

        // error
        error = ColorPalette.paleRose,

        // affirmative
        affirmative = ColorPalette.slateGrey,

        // pageBackground
        pageBackground = ColorPalette.brandPrimary,

        // bottomSheetBackground
        bottomSheetBackground = ColorPalette.white,

        // separator
        separator = ColorPalette.paleLavender,

        // quarternaryText
        quarternaryText = ColorPalette.accentTeal,

        // forumTag
        forumTag = ColorPalette.paleGrey,

        // forumListTag
        forumListTag = ColorPalette.paleGrey,

        // forumAction
        forumAction = ColorPalette.paleRed,

        // forumCardBackground
        forumCardBackground = ColorPalette.white,

        // forumCardOutline
        forumCardOutline = Color.Transparent,

        // subtitleText
        subtitleText = ColorPalette.neutralGrey,

        // chipBackground
        chipBackground = ColorPalette.brandRed,

        // neutral
        neutral = ColorPalette.paleYellow,

        // circleBackground
        circleBackground = ColorPalette.brandDeepBlue,

        // contentCardBackground
        contentCardBackground = ColorPalette.paleRed,

        // contentCardTitle
        contentCardTitle = ColorPalette.neutralGrey
    )

    //endregion

    /** The colours that the enclosing theme provides. */
    val colors: TwentyFourBabyColorScheme
        @Composable @ReadOnlyComposable get() = LocalColors.current

    /** The typography that the enclosing theme provides. */
    val typography: TwentyFourBabyTypography
        /**
         * Reads the typography local in the same way as colors, so it reflects the value set by
         * the nearest enclosing provider.
         */
        @Composable @ReadOnlyComposable get() = LocalTypography.current

    /** AppTheme(...) { } applies the theme as ApplyTheme does. */
    @Composable
    operator fun invoke(
        darkTheme: Boolean = isSystemInDarkTheme(),
        navController: NavController? = null,
        navigationEnabled: Boolean = true,
        content: @Composable () -> Unit
    ) = ApplyTheme(darkTheme, navController, navigationEnabled, content)

    /**
     * The default values here apply only when ApplyTheme is called directly; through invoke every
     * argument already has a value, so isSystemInDarkTheme is read there instead. The scheme and
     * handler are chosen again on every recomposition, so changing darkTheme or the system setting
     * swaps them without restarting anything.
     */
    @Composable
    fun ApplyTheme(
        darkTheme: Boolean = isSystemInDarkTheme(),
        navController: NavController? = null,
        navigationEnabled: Boolean = true,
        content: @Composable () -> Unit
    ) {
        val colors: TwentyFourBabyColorScheme = if (darkTheme) lightColors else darkColors
        // This is true in Compose previews and the layout inspector; checking it keeps those
        // environments on the plain Android handler, so NavUriHandler is never built there, even
        // when navigationEnabled is left at its default of true.
        val inspectionMode = LocalInspectionMode.current

        // Provider Typography
        val typographyProvider: TwentyFourBabyTypography = Typography.babyTypography

        // Provide Navigation with Custom Navigator
        val navUriHandler: UriHandler = if (navigationEnabled && !inspectionMode) {
            // This handler is rebuilt with the current context and navController each time this
            // branch runs; navController may be null when the caller supplies none.
            NavUriHandler(
                context = LocalContext.current,
                navController = navController
            )
        } else {
            // Reached when navigationEnabled is false or inspection mode is on. For example, a
            // preview that passes navigationEnabled = true still lands here.
            val context = LocalContext.current
            // AndroidUriHandler opens a link by starting an Android view intent for it, so no
            // navigation graph is involved.
            AndroidUriHandler(context)
        }

        // The chosen scheme, typography and handler are handed over together on every
        // recomposition, so switching darkTheme changes only the colors argument while the content
        // lambda stays the same.
        TwentyFourBabyTheme(
            colors = colors,
            typography = typographyProvider,
            uriHandler = navUriHandler,
            content = content
        )
    }
}
