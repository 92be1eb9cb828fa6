/*
 * Centred top app bar for the checklist list, with the shared title, the back button from
 * ChecklistTopBarActions as its navigation icon, and the theme's primary colour behind it. The
 * Material 3 centred bar is experimental, so the opt-in is needed to compile.
 */
package app.checklist.ui

import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import nl24.baby.android.feature.checklist.list.NavigateUpRef
import nl24.baby.android.theme.TwentyFourBabyTheme

class ChecklistTopBarContent(
    private val onNavigateBack: NavigateUpRef
) : @Composable () -> Unit {

    @OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
    @Composable
    override operator fun invoke() {
        val colors = TopAppBarDefaults.centerAlignedTopAppBarColors(
            containerColor = TwentyFourBabyTheme.colors.primary
        )

        CenterAlignedTopAppBar(
            title = ChecklistListComposables.titleComposable,
            navigationIcon = { ChecklistTopBarActions(onNavigateBack)() },
            colors = colors
        )
    }
}
