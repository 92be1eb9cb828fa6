package app.ralrimex

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.R
import app.mainview.MainViewLambdas
import app.mainview.TabSelectAction
import app.mainview.TitleText
import nl24.baby.android.activity.main.fragment.tools.NavigateUpFromRalriMexDetail

// The title and back button of BabyNameAddCustomTopBar (written from that caller).

@Composable
internal fun BabyNameAddCustomTitle() = TitleText(R.string.extended_ralrimex_add_custom_name)

/** Back sets [state] to true, then navigates up (TabSelectAction's non-zero kind). */
@Composable
internal fun BabyNameAddCustomNavigationIcon(navigateUp: NavigateUpFromRalriMexDetail, state: MutableState<Boolean>) {
    IconButton(onClick = TabSelectAction(1, navigateUp, state), content = MainViewLambdas.navigationIconLambda)
}
