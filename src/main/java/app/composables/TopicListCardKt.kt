/*
 * Renders a card that lists forum topics under a header, with a thin separator line between rows.
 * TopicListCard emits nothing when the list is empty. Otherwise it reads tracking once and builds
 * a TopicClickHandler for each row from the card data, the tracking and the navigation lambda.
 * Each row calls its handler with its topic id when tapped. TopicListItem rounds only the outer
 * corners of the first and last rows, so the stacked rows look like one rounded block.
 */
package app.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.analytics.LocalTracking
import app.model.TopicListData
import app.model.TopicListData.TopicItem
import app.theme.TwentyFourBabyTheme
import app.theme.colors
import app.theme.typography
import nl24.baby.android.R
import nl24.baby.android.activity.main.fragment.feed.NavigateToTopicLambda

@Composable
fun Separator(modifier: Modifier) {
    // Height is applied after the caller's modifier, so the caller decides the width and the line
    // is always 1.dp tall.
    Box(modifier = modifier.height(1.dp).background(color = TwentyFourBabyTheme.colors.separator))
}

@Composable
fun TopicListCard(modifier: Modifier, topicListData: TopicListData, navigateToTopic: NavigateToTopicLambda) {
    val topics = topicListData.topics
    // An empty topic list produces no output at all, not even the header.
    if (topics.isNotEmpty()) {
        // The tracking value is read from composition here and handed to every row's click
        // handler.
        val tracking = LocalTracking.current
        // The card lays itself out with the default Modifier; the modifier parameter is not applied.
        Box(modifier = Modifier) {
            Column(modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 16.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.CenterHorizontally) {
                val string = stringResource(id = R.string.topic_card_header)
                val currentH1Typography = TwentyFourBabyTheme.typography.heading3
                val textStyle = currentH1Typography.copy(fontWeight = FontWeight.Medium)
                Text(text = string, style = textStyle, color = TwentyFourBabyTheme.colors.primaryText)
                Spacer(modifier = Modifier.height(height = 12.dp))
                // With three topics, lastIndex is 2: row 0 gets rounded top corners, row 2 gets
                // rounded bottom corners and row 1 stays square. A single topic is both first and
                // last, so its row is rounded on all four corners.
                val lastIndex = topics.lastIndex
                for ((index, topic) in topics.withIndex()) {
                    val isFirst = index == 0
                    val isLast = index == lastIndex
                    // A new handler instance is created for every row on each recomposition.
                    TopicListItem(
                        modifier = Modifier.fillMaxWidth(),
                        item = topic,
                        isFirst = isFirst,
                        isLast = isLast,
                        onClick = TopicClickHandler(topicListData, tracking, navigateToTopic)
                    )
                    // Separators are drawn only between rows, so n topics give n-1 lines.
                    if (index != lastIndex) {
                        Separator(modifier = Modifier.fillMaxWidth())
                    }
                }
            }
        }
    }
}

@Composable
fun TopicListItem(modifier: Modifier, item: TopicItem, isFirst: Boolean, isLast: Boolean, onClick: TopicClickHandler) {
    // The top corners are rounded only for the first row, and the bottom corners only for the last
    // row.
    val dp = if (isFirst) 12.dp else 0.dp
    val dp2 = if (isLast) 12.dp else 0.dp
    Box(modifier = modifier) {
        // Clip comes before the background and clickable, so the fill and the touch feedback both
        // follow the rounded shape.
        Row(modifier = Modifier.fillMaxWidth().clip(shape = RoundedCornerShape(topStart = dp, topEnd = dp, bottomEnd = dp2, bottomStart = dp2)).background(color = colors.cardBackground).clickable { onClick.invoke(item.id) }, verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {
            // Weight 1 lets the text column take all the free width, which pushes any icons to the
            // end of the row.
            Column(modifier = Modifier.padding(horizontal = 12.dp, vertical = 10.dp).weight(weight = 1.0f), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                Text(text = item.name, style = typography.paragraph2, color = colors.primaryText)
                // The format arguments are passed in this order, last message time then message
                // count, and the string resource must expect them the same way.
                val stringResource = stringResource(R.string.topic_last_update_subtitle, item.lastMessageAt, item.messageCount)
                Text(text = stringResource, style = typography.forumPostSubtitle, color = colors.primaryText.copy(alpha = 0.7f))
            }
            // A row can show both icons, with the closed icon placed before the pinned one. Screen
            // readers skip both because they have no content description.
            if (item.isClosed) {
                Icon(painter = painterResource(id = R.drawable.ic_forum_topic_closed), contentDescription = null, modifier = Modifier.padding(end = 12.dp), tint = colors.primaryText)
            }
            if (item.isSticky) {
                Icon(painter = painterResource(id = R.drawable.ic_forum_post_pinned), contentDescription = null, modifier = Modifier.padding(end = 12.dp), tint = colors.primaryText)
            }
        }
    }
}
