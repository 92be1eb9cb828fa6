/*
 * Draws each tool as a rounded, clickable card, with a text column on the left and an image on the
 * right that take equal widths. The strings are resolved once and serve both as visible text and
 * as a single merged accessibility label.
 */
package app.mainview

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.Hyphens
import androidx.compose.ui.unit.dp
import app.theme.colors
import app.theme.typography

internal class ToolsViewScopeImpl : ToolsViewScope{

    @Composable
    override fun ToolListItem(
        @DrawableRes imageResource: Int,
        @StringRes title: Int,
        @StringRes description: Int,
        onClick: () -> Unit,
    ) {
        // These are resolved here because the semantics lambda below is not composable and cannot
        // call stringResource.
        val titleContent = stringResource(title)
        val descriptionContent = stringResource(description)
        // Clip comes before clickable and background, so the ripple and the card color stay inside
        // the rounded corners. Because padding comes after them, the whole card stays tappable.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(12.dp))
                .clickable { onClick() }
                .background(colors.cardBackground)
                .padding(12.dp)
                .semantics(mergeDescendants = true) {
                    // For example, the title "Scan" and the description "Read codes" give the
                    // label "Scan, Read codes", with the title in its original case.
                    contentDescription = "$titleContent, $descriptionContent"
                },
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Only the visible title is upper-cased. Automatic hyphenation lets long words
                // break within the half-width column.
                Text(
                    text = titleContent.uppercase(),
                    color = colors.tertiary,
                    style = typography.titleStyle.copy(hyphens = Hyphens.Auto)
                )
                Text(
                    text = descriptionContent,
                    color = colors.primaryText,
                    style = typography.descriptionStyle
                )
            }
            // Its weight matches the text column's. A null description keeps the image out of the
            // merged label.
            Image(
                modifier = Modifier
                    .weight(1f)
                    .height(144.dp)
                    .padding(horizontal = 16.dp),
                painter = painterResource(imageResource),
                contentDescription = null,
                alignment = Alignment.Center,
                contentScale = ContentScale.Fit,
            )
        }
    }
}
