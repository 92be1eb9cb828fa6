/*
 * Renders the details screen from the model's state. It wires the share, free-trial and edit-card
 * actions to the current context, tracking and URI handler locals, and passes the back action
 * through as onNavigateUp.
 */
package draberen.settings.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.analytics.TrackingLocal
import ixmetix.DrabeRenDetailsScreen.DrabeRenDetails
import nl24.baby.android.activity.main.fragment.tools.DrabeRenDetailBackAction
import nl24.baby.android.ui.view.babycards.DrabeRenDetailViewModel

@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@Composable
fun DrabeRenDetailsScreen(model: DrabeRenDetailViewModel, toolsCallbacks: DrabeRenDetailBackAction) {
    val context = LocalContext.current
    val handler = LocalUriHandler.current
    val tracking = TrackingLocal.current
    // Collection pauses while the lifecycle is below STARTED; the latest state is shown again once
    // the screen resumes.
    val uiState by model.state.collectAsStateWithLifecycle()
    DrabeRenDetails(
        modifier = Modifier.fillMaxSize(),
        drabeRenItem = uiState,
        onShare = ShareLinkHandler(context),
        onFreeTrialClick = OpenDetailUriAction(tracking, handler),
        onEditCardClick = OpenEditUriAction(tracking, handler),
        onNavigateUp = toolsCallbacks
    )
}
