/*
 * Renders a topic group's categories as a wrapping row of pill-shaped chips for use inside a lazy
 * list item. A click passes that category back through onTopicClick. The chips never change
 * selection themselves, so the caller must supply an updated group for a change to show.
 */
package app.composables

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AssistChip
import androidx.compose.material3.AssistChipDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import app.model.TopicGroup as FilterTopicState
import app.theme.ColorPalette
import app.theme.TwentyFourBabyTheme

class FilterTopicsItemContent(
    private val topics: FilterTopicState,
    private val onTopicClick: (FilterTopicState.CategorySelection) -> Unit
) {

  /**
   * The function is an extension on LazyItemScope, so it can only be invoked from inside a lazy
   * list item block.
   */
  @OptIn(ExperimentalLayoutApi::class)
  @Composable
  operator fun LazyItemScope.invoke() {
    FlowRow(
      horizontalArrangement = Arrangement.spacedBy(8.dp),
      verticalArrangement = Arrangement.spacedBy(0.dp)
    ) {
      for (item in topics.categories) {
        // Selected chips use a fixed neutral grey with white text whatever the theme is, while
        // unselected chips take the theme's forum tag and primary text colors.
        val containerColor =
          if (item.selected) ColorPalette.neutralGrey else TwentyFourBabyTheme.LocalColors.current.forumTag
        val labelColor =
          if (item.selected) ColorPalette.white else TwentyFourBabyTheme.LocalColors.current.primaryText
        AssistChip(
          onClick = { onTopicClick(item) },
          label = { FilterChipLabel(item, labelColor) },
          shape = RoundedCornerShape(50),
          colors = AssistChipDefaults.assistChipColors(containerColor = containerColor),
          border = BorderStroke(1.dp, TwentyFourBabyTheme.LocalColors.current.inputFieldOutline)
        )
      }
    }
  }
}
