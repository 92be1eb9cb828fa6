/*
 * Draws the title from a string resource in the theme's primaryText color. It uses the paragraph1
 * style, copied with Medium weight so the shared theme style itself stays unchanged.
 */
package app.mainview

import androidx.annotation.StringRes
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import app.theme.TwentyFourBabyTheme

@Composable
internal fun TitleText(
    @StringRes titleRes: Int
) = Text(
    text = stringResource(titleRes),
    color = TwentyFourBabyTheme.LocalColors.current.primaryText,
    style = TwentyFourBabyTheme.LocalTypography.current.paragraph1.copy(
        fontWeight = FontWeight.Medium
    )
)
