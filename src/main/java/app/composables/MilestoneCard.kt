package app.composables

import app.R
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.LocalColors
import app.theme.LocalTypography
import app.theme.getColors
import app.theme.getTypography

/**
 * Card with an optional title and one bullet row per non-blank entry.
 */
@Composable
fun MilestoneCard(
    modifier: Modifier,
    title: String?,
    content: List<String>,
) {
    // Nothing is drawn when every entry is blank or the list is empty, even if a title is set.
    if (content.any { !it.isBlank() }) {
        Column(
            modifier = Modifier.fillMaxWidth().clipRounded(12f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // A null or blank title is left out; the bullet rows still show.
            if (title != null && !title.isBlank()) {
                Text(
                    text = title,
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 16.dp),
                    color = LocalColors.current.primaryText,
                    style = LocalTypography.current.heading3,
                )
            }
            for (i in content) {
                // Blank entries get no bullet row, but the call below still runs for them.
                if (!i.isBlank()) {
                    BulletText.show(
                        i,
                        Modifier.fillMaxWidth().clipRounded(16f).background(getColors().contentCardBackground).padding(16.dp),
                        getColors().accent,
                        getColors().contentCardTitle,
                        getColors().accent,
                        bulletRes = R.drawable.ic__course__left_small_bullet,
                        style = getTypography().paragraph2,
                    )
                }
                // Runs once per entry, including after the last one.
                Spacer(Modifier.height(16.dp))
            }
        }
    }
}
