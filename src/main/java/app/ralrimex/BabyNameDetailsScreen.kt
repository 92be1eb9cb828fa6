/*
 * Renders the baby name details view from the view model's state, passing it a share action built
 * from the current context and the caller's up-navigation callback.
 */
package app.ralrimex

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import ralrimex.ui.BabyNameDetailsView
import nl24.baby.android.activity.main.fragment.tools.NavigateUpFromRalriMexScreen
import nl24.baby.android.ui.view.ralrimex.BabyNameDetailsViewModel

@Composable
public fun BabyNameDetailsScreen(
    model: BabyNameDetailsViewModel = hiltViewModel(),
    navigateUp: NavigateUpFromRalriMexScreen,
) {
    val context = LocalContext.current
    // Collection pauses while the lifecycle is below started, so state updates are not consumed
    // off-screen.
    val state by model.uiState.collectAsStateWithLifecycle()
    BabyNameDetailsView(state, ShareNameAction(context), onNavigateUp = navigateUp)
}
