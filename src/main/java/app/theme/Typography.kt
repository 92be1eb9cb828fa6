/*
 * Builds the app's concrete typography: a font family with three weights loaded from font
 * resources, and a TwentyFourBabyTypography whose thirteen styles all use that family. The
 * typography value is what gets passed to TwentyFourBabyTheme, where p2 also becomes the default
 * text style for everything beneath it.
 */
package app.theme

import app.R
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/**
 * As a Kotlin object, both properties are built once, on first access, and shared. fontFamily must
 * stay above babyTypography because property initialisers run top to bottom and every style reads
 * it.
 */
object Typography {
    /**
     * Only Normal, Medium and Bold faces are registered. Styles that ask for SemiBold (caption,
     * caption2 and buttonLabel2) have no exact face, so Compose's font matching picks another
     * registered face, the next heavier one, Bold.
     */
    val fontFamily = FontFamily(
        Font(R.font.sf_pro_display_regular, FontWeight.Normal),
        Font(R.font.sf_pro_display_medium, FontWeight.Medium),
        Font(R.font.sf_pro_display_bold, FontWeight.Bold)
    )
    /**
     * Letter spacing given in em scales with the style's own size: caption2 has 0.2.em at 14sp,
     * which is 2.8sp, ten times p2's 0.28sp, and buttonLabel3 has 0.02.em at 10sp, which is 0.2sp.
     * If either is merged onto a different font size, its spacing changes with it. h2 and h4 share
     * a 22sp size and a 30sp line height and differ only in weight. The 10sp button labels have a
     * 22sp line height, more than twice their size, which adds vertical space around the text.
     */
    val babyTypography = TwentyFourBabyTypography(
        h1 = TextStyle(
            fontSize = 26.sp,
            fontWeight = FontWeight.Normal,
            fontStyle = FontStyle.Normal,
            fontFamily = fontFamily,
            lineHeight = 30.sp
        ),
        h2 = TextStyle(
            fontSize = 22.sp,
            fontWeight = FontWeight.Normal,
            fontStyle = FontStyle.Normal,
            fontFamily = fontFamily,
            lineHeight = 30.sp
        ),
        h3 = TextStyle(
            fontSize = 18.sp,
            fontWeight = FontWeight.Normal,
            fontStyle = FontStyle.Normal,
            fontFamily = fontFamily,
            letterSpacing = 0.18.sp,
            lineHeight = 24.5.sp
        ),
        h4 = TextStyle(
            fontSize = 22.sp,
            fontWeight = FontWeight.Medium,
            fontStyle = FontStyle.Normal,
            fontFamily = fontFamily,
            lineHeight = 30.sp
        ),
        p1 = TextStyle(
            fontSize = 17.sp,
            fontWeight = FontWeight.Normal,
            fontStyle = FontStyle.Normal,
            fontFamily = fontFamily,
            lineHeight = 23.sp
        ),
        p2 = TextStyle(
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal,
            fontStyle = FontStyle.Normal,
            fontFamily = fontFamily,
            letterSpacing = 0.28.sp,
            lineHeight = 22.sp
        ),
        caption = TextStyle(
            fontSize = 12.sp,
            fontWeight = FontWeight.SemiBold,
            fontStyle = FontStyle.Normal,
            fontFamily = fontFamily,
            letterSpacing = 0.24.sp,
            lineHeight = 16.sp
        ),
        caption2 = TextStyle(
            fontSize = 14.sp,
            fontWeight = FontWeight.SemiBold,
            fontStyle = FontStyle.Normal,
            fontFamily = fontFamily,
            letterSpacing = 0.2.em,
            lineHeight = 19.sp
        ),
        forumPostSubtitle = TextStyle(
            fontSize = 12.sp,
            fontWeight = FontWeight.Normal,
            fontStyle = FontStyle.Normal,
            fontFamily = fontFamily,
            lineHeight = 16.sp
        ),
        buttonLabel1 = TextStyle(
            fontSize = 14.sp,
            fontWeight = FontWeight.Medium,
            fontStyle = FontStyle.Normal,
            fontFamily = fontFamily,
            lineHeight = 22.sp
        ),
        buttonLabel2 = TextStyle(
            fontSize = 10.sp,
            fontWeight = FontWeight.SemiBold,
            fontStyle = FontStyle.Normal,
            fontFamily = fontFamily,
            letterSpacing = 0.24.sp,
            lineHeight = 22.sp
        ),
        buttonLabel3 = TextStyle(
            fontSize = 10.sp,
            fontWeight = FontWeight.Medium,
            fontStyle = FontStyle.Normal,
            fontFamily = fontFamily,
            letterSpacing = 0.02.em,
            lineHeight = 22.sp
        ),
        buttonLabel4 = TextStyle(
            fontSize = 15.sp,
            fontWeight = FontWeight.Medium,
            fontStyle = FontStyle.Normal,
            fontFamily = fontFamily,
            lineHeight = 20.sp
        ),
    )
}
