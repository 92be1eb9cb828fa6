/*
 * Composable entry point that passes the add-custom-name view model, the shared RalriMex view
 * model and the navigate-up tools unchanged to BabyNameAddCustomScreen.
 */
package app.ralrimex

import androidx.compose.runtime.Composable
import nl24.baby.android.activity.main.fragment.tools.NavigateUpFromRalriMexDetail
import nl24.baby.android.ui.view.ralrimex.BabyNameAddCustomViewModel
import nl24.baby.android.ui.view.ralrimex.RalriMexViewModel

@Composable
fun BabyNameAddCustomScreenContent(
    viewModel: BabyNameAddCustomViewModel,
    ralriMexViewModel: RalriMexViewModel,
    tools: NavigateUpFromRalriMexDetail
) {

    BabyNameAddCustomScreen(viewModel, ralriMexViewModel, tools)
}
