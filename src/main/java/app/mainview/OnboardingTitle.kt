/*
 * Shows a string resource as text in the theme's primary text colour. It uses a copy of the
 * paragraph1 style with its weight raised to medium.
 */
package app.mainview

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import app.theme.TwentyFourBabyTheme

@Composable
internal fun OnboardingTitle(textRes: Int) {
    // Apply medium font weight
    Text(
        text = stringResource(id = textRes),
        color = TwentyFourBabyTheme.colors.primaryText,
        style = TwentyFourBabyTheme.typography.paragraph1
            .copy(fontWeight = FontWeight.Medium)
    )
}
