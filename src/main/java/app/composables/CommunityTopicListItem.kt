/*
 * Draws one forum topic row from its parameters alone and holds no state of its own. A
 * card-coloured row puts a text column on the left and optional trailing marks on the right, and a
 * full-width divider sits under the row. The text column shows either a placeholder string or the
 * body turned from HTML into plain text, then the title, then an optional tag chip. Each flag adds
 * or drops one trailing element, and any mix of them can be shown.
 */
package app.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material3.AssistChipDefaults
import androidx.compose.material3.AssistChip
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.core.text.HtmlCompat
import app.R
import app.theme.TwentyFourBabyTheme
import app.theme.getColors
import app.theme.getTypography

@Composable
fun CommunityTopicListItem(
    modifier: Modifier,
    body: String,
    title: String,
    showIndicator: Boolean,
    showLeadingIcon: Boolean,
    showTrailingIcon: Boolean,
    isPlaceholder: Boolean,
    chipLabel: String? = null,
) {
    // Only this outer column gets the caller's modifier. The children build fresh Modifiers, so
    // the caller's size or padding does not pass down to them.
    Column(modifier = modifier, verticalArrangement = Arrangement.Center, horizontalAlignment = Alignment.Start) {
        Row(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .background(getColors().cardBackground)
                    .padding(horizontal = 12.dp, vertical = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) gives the text column whatever width is left once the trailing row is
            // measured. The icons keep their full size, and the text takes less room instead.
            Column(modifier = Modifier.Companion.weight(1f), verticalArrangement = Arrangement.Top) {
                Column(
                    verticalArrangement = Arrangement.spacedBy(4.dp),
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Plain newlines are swapped for <br>, so "a\nb" is parsed as "a<br>b" and
                    // comes back from toString() as two lines with all styling spans dropped. No
                    // overflow is set, so text past two lines is clipped without an ellipsis.
                    Text(
                        text =
                            if (isPlaceholder) {
                                // A placeholder row ignores body completely and shows only the
                                // fixed resource string.
                                stringResource(R.string.no_discussion)
                            } else {
                                // The body is HTML; keep plain newlines as line breaks
                                HtmlCompat.fromHtml(
                                    body.replace("\n", "<br>"),
                                    HtmlCompat.FROM_HTML_MODE_COMPACT,
                                ).toString()
                            },
                        color = getColors().primaryText,
                        style = getTypography().paragraph1,
                        maxLines = 2,
                    )
                    // Unlike the body text above, the title is held to one line and ends with an
                    // ellipsis when it is cut.
                    Text(
                        text = title,
                        color = getColors().subtitleText,
                        style = getTypography().forumPostSubtitle,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                }
                // The chip is left out only when the label is null. An empty string still draws an
                // empty chip.
                if (chipLabel != null) {
                    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.Top) {
                        // The chip is disabled and its click does nothing, so it acts as a static
                        // tag. Because it is disabled, its background comes from
                        // disabledContainerColor rather than the enabled container colour.
                        AssistChip(
                            onClick = {},
                            label = {
                                Text(
                                    text = chipLabel,
                                    color = TwentyFourBabyTheme.LocalColors.current.primaryText,
                                    style = TwentyFourBabyTheme.LocalTypography.current.buttonLabel2,
                                )
                            },
                            enabled = false,
                            shape = RoundedCornerShape(50),
                            colors =
                                AssistChipDefaults.assistChipColors(
                                    disabledContainerColor = getColors().forumListTag,
                                ),
                        )
                    }
                }
            }
            // The trailing marks appear in a fixed order: dot, add icon, arrow. With all three
            // flags false this row is empty and the text column gets the whole width.
            Row(verticalAlignment = Alignment.CenterVertically) {
                if (showIndicator) {
                    // The padding comes before the size, so the 8dp circle sits inside a 16dp
                    // footprint. The clip comes before the background, so only the circle is
                    // filled.
                    Box(
                        modifier = Modifier
                            .padding(4.dp)
                            .size(8.dp)
                            .clip(CircleShape)
                            .background(getColors().primaryText),
                    )
                }
                if (showLeadingIcon) {
                    // A null contentDescription marks the icon as decorative for accessibility
                    // services.
                    Icon(
                        painter = painterResource(R.drawable.ic_add),
                        contentDescription = null,
                        tint = getColors().primaryText,
                    )
                }
                if (showTrailingIcon) {
                    Icon(
                        painter = painterResource(R.drawable.ic_next_arrow),
                        contentDescription = null,
                        tint = getColors().primaryText,
                    )
                }
            }
        }
        // The divider sits outside the padded card row, so it runs edge to edge under it.
        Divider(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .height(1.dp)
                    .background(getColors().separator),
        )
    }
}
