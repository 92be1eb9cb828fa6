/*
 * Draws a row of equal-width clickable text segments inside a rounded border, highlights the one
 * at index, and reports taps to onSelected with the tapped position. HorizontalSwitch lays out the
 * first segment, then dividers with the middle segments, then the last. SwitchSegment only paints
 * one segment's colours and label.
 */
package app.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.theme.AppTheme
import app.theme.ColorPalette

@Composable
internal fun HorizontalSwitch(
	modifier: Modifier,
	list: List<String>,
	index: Int,
	onSelected: (Int) -> Unit
) {
	Column(modifier) {
		Spacer(Modifier.height(12.dp))
		Row(Modifier
			.fillMaxWidth()
			.height(32.dp)
			.border(
				1.dp,
				AppTheme.colors.separator,
				RoundedCornerShape(16.dp)
			),
			verticalAlignment = Alignment.CenterVertically) {
			// Only the outer segments clip their corners to the 16.dp border radius, so their
			// backgrounds stay inside the border.
			val itemModifier = Modifier.weight(1f).fillMaxHeight().clip(
				RoundedCornerShape(topStart = 16.dp, bottomStart = 16.dp)
			).clickable { onSelected(0) }
			// list.first() throws on an empty list. With one item, the first and last segments
			// both show it and both report 0.
			SwitchSegment(modifier = itemModifier, text = list.first(), index == 0)
			// middle segments, first and last are drawn with rounded corners
			list.slice(1..<list.lastIndex).forEachIndexed { i, s ->
				Divider(modifier = Modifier.fillMaxHeight().width(1.dp))
				// The slice starts at 1, so i is shifted by one. With four items, i = 0 maps to
				// item 1.
				val item = i + 1
				SwitchSegment(
					modifier = Modifier.weight(1f).fillMaxHeight().clickable { onSelected(item) },
					s,
					index == item)
			}
			Divider(modifier = Modifier.fillMaxHeight().width(1.dp))
			// With two items the slice 1..<1 is empty, so only this divider separates first and
			// last.
			val lastIndex = list.lastIndex
			SwitchSegment(
				modifier = Modifier.weight(1f).fillMaxHeight().clip(
					RoundedCornerShape(topEnd = 16.dp, bottomEnd = 16.dp)
				).clickable { onSelected(list.lastIndex) },
				list.last(),
				index == lastIndex
			)
		}
	}
}

@Composable
private fun SwitchSegment(
	modifier: Modifier,
	text: String,
	selected: Boolean) {
	// The selected segment gets the secondary background with white text; the others get primary
	// with primaryText.
	val bg = if (selected)
		AppTheme.colors.secondary
	else
		AppTheme.colors.primary
	val tint = if (selected)
		ColorPalette.white
	else
		AppTheme.colors.primaryText
	Box(
		modifier = modifier
			.background(bg)
		,
		contentAlignment = Alignment.Center
	) {
			Text(text = text,
				color = tint,
				style = AppTheme.typography.buttonLabel1,
				textAlign = TextAlign.Center)
		}
	}
