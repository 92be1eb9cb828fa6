/*
 * Lays out a full-height topic filter sheet: a header with a centered title, reset and close
 * buttons at its edges, a scrollable list of topic groups, and a done button pinned below. The
 * caller owns all selection state, and tag taps, reset, done and close are only forwarded to the
 * passed callbacks.
 */
package app.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.model.TopicGroup as TagCategory
import app.theme.getColors
import app.theme.getTypography
import nl24.baby.android.R

@Composable
fun FilterTopicBottomSheet(
    tagCategories: List<TagCategory>,
    onTagClick: (TagCategory.CategorySelection) -> Unit,
    onResetFilter: () -> Unit,
    onDoneClick: () -> Unit,
    onClose: () -> Unit
) {
    // Modifier order matters here. The first top padding sits outside the clipped, colored area
    // and leaves a transparent gap, while the later vertical padding falls inside the background.
    // The nested-scroll interop connection lets the list's scrolling cooperate with a View-based
    // scrolling parent.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(top = 12.dp)
            .nestedScroll(rememberNestedScrollInteropConnection())
            .clip(RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp))
            .background(getColors().y)
            .padding(vertical = 12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The title and the button Row overlap in one Box: the title is centered, and SpaceBetween
        // pushes reset and close to opposite edges.
        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
            Text(
                text = stringResource(R.string.topic_select),
                color = getColors().c,
                style = getTypography().e.copy(fontWeight = FontWeight.Medium)
            )

            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                TextButton(onClick = onResetFilter) { Text(text = "Reset FILTER") }

                IconButton(onClick = onClose) {
                    Icon(
                        modifier = Modifier.size(30.dp),
                        imageVector = ImageVector.vectorResource(R.drawable.ic_close_2),
                        contentDescription = "close tag icon"
                    )
                }
            }
        }

        // weight(1f) gives the list only the space left after the header and done button, so the
        // button stays on screen. Each group emits three items: its header, its tag content and a
        // 16dp gap.
        LazyColumn(modifier = Modifier.weight(1f).padding(horizontal = 24.dp)) {
            tagCategories.forEach {
                item { FilterTopicItem(it) }
                item { with(FilterTopicsItemContent(it, onTagClick)) { invoke() } }
                item { Spacer(modifier = Modifier.height(16.dp)) }
            }
        }

        ActionButton(
            onDoneClick,
            Modifier.padding(horizontal = 24.dp).padding(top = 8.dp),
            stringResource(R.string.done)
        )
    }
}
