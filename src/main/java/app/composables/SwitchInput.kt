/*
 * Draws a labelled toggle field: a Column puts the label text on top, a 12dp gap below it, and
 * then a rounded, outlined surface row holding the caller's content followed by a Switch. No state
 * is held here. The checked value comes from the caller and each toggle is only reported through
 * onSwitched, so the switch moves only when the caller passes a new checked value.
 */
package app.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Switch
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme.getColors

@Composable
fun SwitchInput(
    modifier: Modifier,
    label: String,
    content: @Composable RowScope.() -> Unit,
    checked: Boolean,
    onSwitched: (Boolean) -> Unit
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The label sits alone in a full-width row aligned to the top start, coloured with the
            // theme's text colour.
            Text(label, color = getColors().textColor)
        }
        Spacer(Modifier.height(12.dp))
        // Rounded, bordered box holding the caller's content and the switch
        Row(
            modifier = Modifier.fillMaxWidth()
                .heightIn(min = 56.dp)
                .clipRounded(12.dp)
                .border(1.dp, getColors().outline, RoundedCornerShape(12.dp))
                .background(getColors().surface),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The outer row is at least 56dp tall and centres this padded inner row vertically.
            // The inner row adds 12dp of padding on every side.
            Row(
                modifier = Modifier.padding(12.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The content runs in the inner Row's RowScope and is laid out before the switch.
                // With empty content, the switch sits at the start edge, only 8dp in.
                content()
                // Only the checked track colour is overridden, with the theme's primary colour.
                // All other colours come from SwitchDefaults.
                Switch(
                    checked = checked,
                    onCheckedChange = onSwitched,
                    modifier = Modifier.padding(start = 8.dp),
                    colors = SwitchDefaults.colors(
                        checkedTrackColor = getColors().primary
                    )
                )
            }
        }
    }
}
