/*
 * Lays out a column of markdown texts, eight dp apart, each in its own row with an optional
 * twenty-dp icon aligned to the top, tinted in the theme's secondaryVariant colour. Every text
 * goes through MarkdownText in the regular display font and paragraph2 style, and a tapped link's
 * string is passed to onClick.
 */
package app.composables

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.theme.LocalColors
import app.theme.TwentyFourBabyTheme
import nl24.baby.android.R

/**
 * The feed cards' list of markdown texts (icon, growth and pregnancy cards), one row each, led by [icon] when
 * given; a link in a text goes to [onClick].
 */
@Composable
fun IconTextList(
    @DrawableRes icon: Int?,
    texts: List<String>,
    onClick: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // An empty list draws an empty column, and the same icon leads every row.
        for (text in texts) {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp), verticalAlignment = Alignment.Top) {
                // With a null icon the text is the row's first child, so it starts at the row's
                // edge instead of after a gap.
                if (icon != null) {
                    Icon(painterResource(icon), null, Modifier.size(20.dp), tint = LocalColors.current.secondaryVariant)
                }
                MarkdownText(
                    text,
                    Modifier.fillMaxWidth(),
                    color = TwentyFourBabyTheme.colors.primaryText,
                    fontResource = R.font.sf_pro_display_regular,
                    style = TwentyFourBabyTheme.typography.paragraph2,
                    onLinkClick = onClick
                )
            }
        }
    }
}
