package checklist.details.compose

import androidx.compose.runtime.Composable
import nl24.baby.android.feature.checklist.details.ChecklistDetailsItemClickHandler
import nl24.baby.android.feature.checklist.details.ChecklistDetailsViewModel
import nl24.baby.android.feature.checklist.details.NavigateUpAction

/** The details destination: the screen of one checklist, fed by its view model. */
@Composable
fun ChecklistDetailsRoute(
    viewModel: ChecklistDetailsViewModel,
    onBackClicked: NavigateUpAction,
    onItemClickHandler: ChecklistDetailsItemClickHandler,
) {
    ChecklistDetailsScreen(viewModel, onBackClicked, onItemClickHandler)
}
