/*
 * Shows a card heading only when the title is neither null nor blank, using the theme's primary
 * text color and its heading3 style switched to medium weight.
 */
package app.composables

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import app.theme.TwentyFourBabyTheme

@Composable
fun CardTitle(modifier: Modifier = Modifier, title: String?) {
    if (!title.isNullOrBlank()) {
        Text(
            text = title,
            modifier = modifier,
            color = TwentyFourBabyTheme.LocalColors.current.primaryText,
            style = TwentyFourBabyTheme.LocalTypography.current.heading3.copy(fontWeight = FontWeight.Medium)
        )
    }
}
