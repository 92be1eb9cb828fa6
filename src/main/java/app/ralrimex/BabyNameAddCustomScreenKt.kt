/*
 * Renders the add-custom-name screen. The view model comes from Hilt unless a caller passes one
 * in, its UI state and paged suggestions are collected into Compose, and every callback handed to
 * addCustomView wraps that same model. Each emitted save event refreshes the caller's name list
 * and then leaves the screen.
 */
package app.ralrimex

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.paging.compose.collectAsLazyPagingItems
import ralrimex.ui.addCustomView
import nl24.baby.android.activity.main.fragment.tools.NavigateUpFromRalriMexDetail
import nl24.baby.android.ui.view.ralrimex.BabyNameAddCustomViewModel
import nl24.baby.android.ui.view.ralrimex.RalriMexViewModel

@Composable
fun BabyNameAddCustomScreen(
    model: BabyNameAddCustomViewModel = hiltViewModel(),
    ralriMexViewModel: RalriMexViewModel,
    navigateUp: NavigateUpFromRalriMexDetail
) {
    // Reacts to names that were saved from this screen
    LaunchedEffect(Unit) {
        // Keyed on Unit, so the collector starts once when the screen enters composition and is
        // cancelled when it leaves.
        model.events.collect {
            // Invalidate before navigating up so that the list screen reloads and shows the newly
            // added name.
            ralriMexViewModel.invalidatePager()
            navigateUp()
        }
    }
    val state by model.uiState.collectAsStateWithLifecycle()
    val suggestions = model.suggestions.collectAsLazyPagingItems()
    addCustomView(
        state = state,
        suggestions = suggestions,
        nameReference = BabyNameAddCustomNameReference(model),
        enableReference = BabyNameAddCustomEnableReference(model),
        disableReference = BabyNameAddCustomDisableReference(model),
        searchReference = BabyNameAddCustomSearchReference(model),
        validator = CustomNameValidator(model),
        launcher = AddCustomNameLauncher(model),
        controller = navigateUp
    )
}
