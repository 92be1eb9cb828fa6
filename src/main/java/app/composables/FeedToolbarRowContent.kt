/*
 * Lays out the content of a toolbar button in one row and reads colors and typography from the app
 * theme during composition; the caller supplies the label and the two flags that decide which
 * arrow, if any, appears.
 */
package app.composables

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.font.FontWeight
import app.theme.getColors
import app.theme.getTypography

/**
 * Button content of the feed toolbar: the label, followed by an up or down arrow
 * when [expanded] is set.
 */
internal class FeedToolbarRowContent(
    private val label: String,
    private val expanded: Boolean,
    private val upwardIcon: Boolean,
) {
    @Composable
    operator fun invoke(scope: RowScope) {
        // The nested Row centers the label and arrow on the vertical axis and packs them against
        // the start edge.
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start) {
            // The label uses the theme's paragraph1 style with its weight forced to Medium and is
            // colored primaryText.
            Text(
                text = label,
                color = getColors().primaryText,
                style = getTypography().paragraph1.copy(fontWeight = FontWeight.Medium)
            )

            // When expanded is false only the label is shown, and upwardIcon has no effect.
            if (expanded) {
                if (upwardIcon) {
                    // Both arrows pass a null contentDescription, so accessibility services skip
                    // them, and they take the label's primaryText tint.
                    Icon(
                        imageVector = Icons.Default.KeyboardArrowUp,
                        contentDescription = null,
                        tint = getColors().primaryText
                    )
                } else {
                    Icon(
                        imageVector = Icons.Default.KeyboardArrowDown,
                        contentDescription = null,
                        tint = getColors().primaryText
                    )
                }
            }
        }
    }
}
