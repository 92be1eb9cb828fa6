/*
 * Shows the tools screen inside the app theme for a host fragment. It reads four enabled flags
 * from the fragment and pairs each one with a click handler built from the same compose view and
 * fragment. It is invoked as a composable, so it must be called from within a composition.
 */
package nl24.baby.android.tools

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.navigation.findNavController
import app.partner.data.ToolsScreen
import theme.ApplyTheme

class ToolsNavHost(
    val composeView: ComposeView,
    val fragment: ToolsFragment,
) {
    /**
     * The nav controller comes from the compose view, so the view must sit inside a navigation
     * host, or findNavController throws. The flags map in reverse order: checklistEnabled fills
     * the first slot and ralriMexEnabled fills the fourth.
     */
    @Composable
    operator fun invoke() {
        ApplyTheme(
            navController = composeView.findNavController(),
        ) {
            ToolsScreen(
                showFourth = fragment.ralriMexEnabled.value,
                showThird = fragment.babyCardsEnabled.value,
                showSecond = fragment.libraryEnabled.value,
                showFirst = fragment.checklistEnabled.value,
                fourthItem = LikesSuggestionsClick(composeView, fragment),
                thirdItem = SuggestionsNavClick(composeView, fragment),
                secondItem = CardsNavClick(composeView, fragment),
                firstItem = ChecklistNavClick(composeView, fragment),
            )
        }
    }
}
