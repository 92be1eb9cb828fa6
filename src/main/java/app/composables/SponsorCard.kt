/*
 * Draws a clickable sponsor card: a shadowed, rounded box with an optional outline, holding a
 * community-partner label above the sponsor's logo. The string resource passed as textRes is used
 * as a URL. A tap first tracks the optional analytics event and then opens that URL with the
 * platform URI handler.
 */
package app.composables

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.R
import app.analytics.AnalyticsEvent
import app.analytics.LocalTrackingLocal
import app.theme.TwentyFourBabyTheme

@Composable
fun SponsorCard(
    modifier: Modifier = Modifier,
    @DrawableRes iconRes: Int,
    @StringRes textRes:Int,
    bordered: Boolean = false,
    event: AnalyticsEvent? = null,
) {
    val uriHandler = LocalUriHandler.current
    val analytics = LocalTrackingLocal.current
    val url = stringResource(textRes)
    val shape = RoundedCornerShape(12.dp)

    // The shadow comes before clip, so it draws outside the rounded 12 dp shape. Clipping first
    // would cut the shadow off.
    val background = Modifier
        .fillMaxWidth()
        .shadow(
            elevation = 4.dp,
            shape = shape,
            spotColor = Color.Black.copy(alpha = 0.5f)
        )
        .clip(shape)
        .background(TwentyFourBabyTheme.colors.cardBackground)

    // Plain Modifier adds nothing, so an unbordered card gets no outline.
    val outline = if (bordered)
        Modifier.border(1.dp, TwentyFourBabyTheme.colors.forumCardOutline, shape)
    else
        Modifier

    // The caller's modifier is applied first, then the background and the outline. Padding comes
    // after clickable, so the whole card, including its 12 dp inner margin, responds to taps.
    val cardModifier = modifier
        .then(background)
        .then(outline)
        .clickable(
            onClick = {
                event?.let { analytics.track(it) }
                uriHandler.openUri(url)
            }
        ).padding(12.dp)

    Column (
        modifier = cardModifier,
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(R.string.community_partner),
            style = TwentyFourBabyTheme.typography.paragraph2,
            color = TwentyFourBabyTheme.colors.primaryText
        )
        // With a fixed 24 dp height, ContentScale.Inside shrinks a larger logo to fit but never
        // enlarges a smaller one. The null description marks the image as decorative.
        Image(
            modifier = Modifier.height(24.dp),
            painter = painterResource(iconRes),
            contentDescription = null,
            contentScale = ContentScale.Inside
        )
    }
}
