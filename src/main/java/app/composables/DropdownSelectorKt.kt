/*
 * Renders a full-width clickable header row for a dropdown, with a title centered between a left
 * spacer and an arrow icon. The isSelected flag changes both the arrow direction and the shape of
 * the row's bottom corners. A click is forwarded to the supplied ItemModel's onClick(). Colors and
 * typography come from the app theme helpers at each composition.
 */
package app.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material.icons.filled.KeyboardArrowUp
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.theme.getColors
import app.theme.getTypography

/**
 * The outer Column only applies the caller's modifier and centers the row; the Row carries all the
 * visuals and the click handling.
 */
@Composable
fun DropDownSelector(modifier: Modifier, title: String, isSelected: Boolean, onClick: ItemModel) {
    Column(
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = modifier
    ) {
        // When isSelected is true the bottom corners drop from 12.dp to 0.dp, so the row keeps
        // rounded top corners and a square bottom edge. The clip comes before background, so the
        // fill follows that shape.
        Row(
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .fillMaxWidth()
                .clip(
                    shape = RoundedCornerShape(
                        topStart = 12.dp,
                        topEnd = 12.dp,
                        bottomStart = if (isSelected) 0.dp else 12.dp,
                        bottomEnd = if (isSelected) 0.dp else 12.dp
                    )
                )
                .background(getColors().forumAction)
                .clickable(onClick = remember(onClick) { { onClick.onClick() } })
                .padding(horizontal = 12.dp, vertical = 8.dp)
        ) {
            // With SpaceBetween, this 24.dp spacer matches the default 24.dp Icon width on the
            // other side, so the title stays visually centered.
            Spacer(modifier = Modifier.width(24.dp))
            Text(text = title, color = getColors().primaryText, maxLines = 1, style = getTypography().label)
            // The arrow points up while selected and down otherwise, and it is decorative, so it
            // has no content description.
            Icon(
                imageVector = if (isSelected) Icons.Filled.KeyboardArrowUp else Icons.Filled.KeyboardArrowDown,
                contentDescription = null,
                tint = getColors().primaryText
            )
        }
    }
}
