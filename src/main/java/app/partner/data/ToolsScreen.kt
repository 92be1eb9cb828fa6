/*
 * Builds the tools screen as a full-size ToolsView holding up to four ToolListItem rows, each
 * shown only when its flag is true. The rows always appear in checklist, cards, suggestions, likes
 * order, even though the parameters are declared in the reverse order. Each row receives its icon
 * resource id, its title and subtitle string resource ids, and its matching click value.
 */
package app.partner.data

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.mainview.ToolsView
import nl24.baby.android.R
import nl24.baby.android.tools.CardsNavClick
import nl24.baby.android.tools.ChecklistNavClick
import nl24.baby.android.tools.LikesSuggestionsClick
import nl24.baby.android.tools.SuggestionsNavClick

@Composable
internal fun ToolsScreen(
    showFourth: Boolean,
    showThird: Boolean,
    showSecond: Boolean,
    showFirst: Boolean,
    fourthItem: LikesSuggestionsClick,
    thirdItem: SuggestionsNavClick,
    secondItem: CardsNavClick,
    firstItem: ChecklistNavClick,
) {

    ToolsView(Modifier.fillMaxSize()) {
        // The flags are independent, so any subset of rows can be shown. With all four flags
        // false, ToolsView receives no rows.
        if (showFirst) {
            ToolListItem(
                R.drawable.ic_tools_checklist,
                R.string.tool_title_checklist,
                R.string.tool_subtitle_checklist,
                firstItem
            )
        }
        if (showSecond) {
            ToolListItem(
                R.drawable.ic_tools_cards,
                R.string.tool_title_cards,
                R.string.tool_subtitle_cards,
                secondItem
            )
        }
        if (showThird) {
            ToolListItem(
                R.drawable.ic_tools_suggestions,
                R.string.tool_title_baby_suggestions,
                R.string.tool_subtitle_baby_suggestions,
                thirdItem
            )
        }
        if (showFourth) {
            ToolListItem(
                R.drawable.ic_tools_likesuggestions,
                R.string.tool_title_likes,
                R.string.tool_subtitle_likes,
                fourthItem
            )
        }
    }
}
