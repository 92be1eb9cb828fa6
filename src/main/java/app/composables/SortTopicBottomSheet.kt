/*
 * Shows a sheet for choosing how topics are sorted: a header with a title and close button, two
 * option rows with radio buttons, and a done button. The sheet holds no selection state of its
 * own. The caller passes the current order and receives callbacks, so a radio button only moves
 * when the caller recomposes with a new order. Clicking an option row or its radio button fires
 * the same callback, and both the close icon and the done button call onClose.
 */
package app.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.IconButton
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.R
import app.model2.MessageOrder
import app.theme.getColors
import app.theme.getTypography

/**
 * With no order given, the first option shows as selected. An order that is neither LastMessage
 * nor InsertedAt leaves both radio buttons off. The top padding comes before the clip and
 * background, so 12dp above the rounded surface stays unpainted, while the later padding sits
 * inside the colored area.
 */
@Composable
fun SortTopicSheet(
    order: MessageOrder = MessageOrder.LastMessage,
    onLastReactionSelected: () -> Unit,
    onNewTopicsSelected: () -> Unit,
    onClose: () -> Unit,
) = Column(
    modifier = Modifier
        .fillMaxSize()
        .padding(top = 12.dp)
        .clip(
            shape = RoundedCornerShape(
                topStart = 24.dp,
                topEnd = 24.dp
            )
        )
        .background(getColors().y)
        .padding(vertical = 12.dp, horizontal = 0.dp),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
) {
    // SpaceBetween spreads the spacer, title and close button across the width, with the spacer
    // and button at the two edges.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Reserves 24dp on the left to offset the close button on the right, so the title sits
        // nearer the middle than it would if left-aligned.
        Spacer(modifier = Modifier.width(24.dp))
        Text(
            text = stringResource(R.string.sort_topics),
            color = getColors().c,
            style = getTypography().e.copy(fontWeight = FontWeight.Medium)
        )
        // Closing here only reports onClose; it does not reset or confirm the chosen order.
        IconButton(onClick = onClose) {
            ActionIcon(
                icon = IconRes(R.drawable.ic_close),
                contentDescription = stringResource(R.string.close),
                tint = getColors().c,
                modifier = Modifier.size(24.dp)
            )
        }
    }
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The whole row is the tap target, not only the radio button, and both report the same
        // choice.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = {
                    onLastReactionSelected()
                })
                .padding(
                    vertical = 0.dp,
                    horizontal = 24.dp
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(R.string.sort_topics_reacted),
                modifier = Modifier.weight(1f),
                color = getColors().c,
                style = getTypography().e
            )
            // Both the selected and unselected colors use the same color, so the selected state
            // shows only through the radio button's filled shape.
            RadioButton(
                selected = order == MessageOrder.LastMessage,
                onClick = { onLastReactionSelected() },
                colors = RadioButtonDefaults.colors(
                    selectedColor = getColors().c,
                    unselectedColor = getColors().c
                )
            )
        }
        // Same layout as the first option row, but bound to the InsertedAt order and its own
        // callback.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable(onClick = {
                    onNewTopicsSelected()
                })
                .padding(
                    vertical = 0.dp,
                    horizontal = 24.dp
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The weight makes the label fill the free width, which pushes the radio button to the
            // row's right edge.
            Text(
                text = stringResource(R.string.sort_topics_new),
                modifier = Modifier.weight(1f),
                color = getColors().c,
                style = getTypography().e
            )
            RadioButton(
                selected = order == MessageOrder.InsertedAt,
                onClick = { onNewTopicsSelected() },
                colors = RadioButtonDefaults.colors(
                    selectedColor = getColors().c,
                    unselectedColor = getColors().c
                )
            )
        }
    }
    // The done button has no confirm step of its own: the choice was already reported when a row
    // was tapped, so it only closes the sheet.
    ActionButton.Show(
        onClick = onClose,
        modifier = Modifier
            .padding(horizontal = 24.dp)
            .padding(top = 8.dp),
        text = stringResource(R.string.done)
    )
}
