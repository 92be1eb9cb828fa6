package app.composables

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.model.TopicGroup
import app.theme.TwentyFourBabyTheme

/**
 * The label of one option chip in the topic filter sheet, in the colour the chip's selection gives.
 */
@Composable
fun FilterChipLabel(item: TopicGroup.CategorySelection, color: Color) {
    Text(text = item.label, color = color, style = TwentyFourBabyTheme.typography.buttonLabel2)
}
