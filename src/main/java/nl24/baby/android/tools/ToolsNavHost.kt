package nl24.baby.android.tools

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.findNavController
import app.partner.data.ToolsScreen
import theme.ApplyTheme

/**
 * Flags are read at composition time, and every click handler gets the same view and fragment.
 */
class ToolsNavHost(
    val composeView: ComposeView,
    val fragment: ToolsFragment,
) {
    @Composable
    operator fun invoke() {
        ApplyTheme(
            navController = composeView.findNavController(),
        ) {
            ToolsScreen(
                containsName = fragment.ralriMexEnabled.value,
                containsCards = fragment.babyCardsEnabled.value,
                containsList = fragment.checklistEnabled.value,
                containsSuggestions = fragment.libraryEnabled.value,
                likesSuggestionsClick = LikesSuggestionsClick(composeView, fragment),
                openFavoritesClick = SuggestionsNavClick(composeView, fragment),
                openCardsClick = CardsNavClick(composeView, fragment),
                openChecklistClick = ChecklistNavClick(composeView, fragment),
            )
        }
    }
}
