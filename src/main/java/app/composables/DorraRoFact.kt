/*
 * Draws a fact card: a circular icon badge sits above a rounded, bordered card that shows an
 * uppercase label over a description, centered horizontally. DorraRoFact builds the layout and
 * passes the icon and a fixed 42.dp size to TopIcon, which fills that size with the circle. Colors
 * and text styles come from the shared app.theme values, so both composables use one palette.
 */
package app.composables

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import app.theme.colors
import app.theme.typography
import java.util.Locale

/**
 * The caller's modifier goes only to the outer column, so it sets the space available to both the
 * badge and the card.
 */
@Composable
fun DorraRoFact(
    modifier: Modifier,
    @DrawableRes icon: Int,
    label: String,
    description: String
) {

    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // zIndex(1f) keeps the badge drawn over the card wherever the two overlap.
        TopIcon(
            modifier = Modifier
                .size(42.dp)
                .zIndex(1f),
            icon = icon
        )

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            val shape = RoundedCornerShape(12.dp)
            // Clip comes first so the background is cut to the 12.dp corners; background comes
            // before padding, so the 24.dp inset stays inside the colored area.
            Column(
                modifier = Modifier
                    .clip(shape)
                    .border(1.dp, colors.border, shape)
                    .background(colors.cardBackground)
                    .fillMaxWidth()
                    .padding(24.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {

                // Locale.ROOT makes the uppercasing ignore the device language, so "title" becomes
                // "TITLE" even under a Turkish locale instead of gaining a dotted capital I.
                Text(
                    text = label.uppercase(Locale.ROOT),
                    color = colors.content,
                    style = typography.label
                )

                Text(
                    text = description,
                    color = colors.content,
                    style = typography.body
                )
            }
        }
    }
}

@Composable
fun TopIcon(modifier: Modifier, @DrawableRes icon: Int) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // fillMaxSize takes its size from the caller's modifier, 42.dp from DorraRoFact, so the
        // circle matches that size.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .clip(CircleShape)
                .border(2.dp, colors.border, CircleShape)
                .background(colors.circleBackground),
            contentAlignment = Alignment.Center
        ) {
            // A null contentDescription leaves the icon out of accessibility output; the tint
            // replaces the drawable's own colors with the content color.
            Icon(
                painter = painterResource(icon),
                contentDescription = null,
                tint = colors.content
            )
        }
    }
}
