/*
 * Supplies the app's colour scheme, typography, link handler and ripple indication to every
 * composable beneath the theme through composition locals. The two locals declared here fall back
 * to placeholder values whenever they are read outside a TwentyFourBabyTheme. The theme composable
 * takes colours and typography that are already built, rebuilds the colour scheme into a
 * remembered instance, and provides it with the other values before it runs the content.
 */
package app.theme

import androidx.compose.foundation.LocalIndication
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.UriHandler
import androidx.compose.ui.text.TextStyle

/**
 * A static local: when the provided value changes, the whole subtree under the provider
 * recomposes, not only the composables that read it.
 */
val LocalColors = staticCompositionLocalOf {
    // Every argument is the same value, so their order carries no meaning here; any colour read
    // outside the theme comes back as Color.Unspecified, which Compose treats as no colour given.
    TwentyFourBabyColorScheme(Color.Unspecified, Color.Unspecified, Color.Unspecified, Color.Unspecified, Color.Unspecified,
        Color.Unspecified, Color.Unspecified, Color.Unspecified, Color.Unspecified, Color.Unspecified,
        Color.Unspecified, Color.Unspecified, Color.Unspecified, Color.Unspecified, Color.Unspecified,
        Color.Unspecified, Color.Unspecified, Color.Unspecified, Color.Unspecified, Color.Unspecified,
        Color.Unspecified, Color.Unspecified, Color.Unspecified, Color.Unspecified, Color.Unspecified,
        Color.Unspecified, Color.Unspecified, Color.Unspecified, Color.Unspecified, Color.Unspecified,
        Color.Unspecified, Color.Unspecified, Color.Unspecified, Color.Unspecified, Color.Unspecified,
        Color.Unspecified, Color.Unspecified, Color.Unspecified)
}
/**
 * The fallback when no theme is present: every style is TextStyle.Default, so text drawn outside
 * the theme gets none of the app's font, size or spacing.
 */
val LocalTypography = staticCompositionLocalOf {
    TwentyFourBabyTypography(
        h1 = TextStyle.Default,
        h2 = TextStyle.Default,
        h3 = TextStyle.Default,
        h4 = TextStyle.Default,
        p1 = TextStyle.Default,
        p2 = TextStyle.Default,
        caption = TextStyle.Default,
        caption2 = TextStyle.Default,
        forumPostSubtitle = TextStyle.Default,
        buttonLabel1 = TextStyle.Default,
        buttonLabel2 = TextStyle.Default,
        buttonLabel3 = TextStyle.Default,
        buttonLabel4 = TextStyle.Default,
    )
}

/**
 * Inside content, reads of LocalColors, LocalTypography, LocalUriHandler, LocalIndication and
 * LocalTextStyle resolve to the values given here; all three arguments are required and none has a
 * default.
 */
@Composable
fun TwentyFourBabyTheme(
    colors: TwentyFourBabyColorScheme,
    typography: TwentyFourBabyTypography,
    uriHandler: UriHandler,
    content: @Composable () -> Unit
) {
    // The copy is made again only when colors changes.
    val scheme = remember(colors) {
        // Each field is copied by name, so a property added to TwentyFourBabyColorScheme needs a
        // matching line here for the copy to carry the caller's value.
        TwentyFourBabyColorScheme(
            primary = colors.primary,
            primaryVariant = colors.primaryVariant,
            primaryText = colors.primaryText,
            secondary = colors.secondary,
            secondaryVariant = colors.secondaryVariant,
            secondaryText = colors.secondaryText,
            tertiary = colors.tertiary,
            tertiaryText = colors.tertiaryText,
            quaternaryText = colors.quaternaryText,
            accessory = colors.accessory,
            accent = colors.accent,
            button = colors.button,
            buttonDisabled = colors.buttonDisabled,
            secondaryButtonContent = colors.secondaryButtonContent,
            secondaryButtonOutline = colors.secondaryButtonOutline,
            inputFieldContent = colors.inputFieldContent,
            inputFieldOutline = colors.inputFieldOutline,
            bubbleSelf = colors.bubbleSelf,
            bubbleOther = colors.bubbleOther,
            cardBackground = colors.cardBackground,
            indicatorBackground = colors.indicatorBackground,
            error = colors.error,
            affirmative = colors.affirmative,
            pageBackground = colors.pageBackground,
            bottomSheetBackground = colors.bottomSheetBackground,
            separator = colors.separator,
            quarternaryText = colors.quarternaryText,
            forumTag = colors.forumTag,
            forumListTag = colors.forumListTag,
            forumAction = colors.forumAction,
            forumCardBackground = colors.forumCardBackground,
            forumCardOutline = colors.forumCardOutline,
            subtitleText = colors.subtitleText,
            chipBackground = colors.chipBackground,
            neutral = colors.neutral,
            circleBackground = colors.circleBackground,
            contentCardBackground = colors.contentCardBackground,
            contentCardTitle = colors.contentCardTitle
        )
    }

    // LocalTextStyle.current is read from the enclosing composition, not from this provider, so p2
    // is merged over the parent's style: fields that p2 sets, such as the 14sp size and 22sp line
    // height, win, and fields it leaves unset, such as colour, keep the parent's value. ripple()
    // gives clickables beneath the theme the default ripple.
    CompositionLocalProvider(
        LocalUriHandler provides uriHandler,
        LocalColors provides scheme,
        LocalIndication provides ripple(),
        LocalTypography provides typography,
        LocalTextStyle provides LocalTextStyle.current.merge(typography.p2),
        content = content
    )
}
