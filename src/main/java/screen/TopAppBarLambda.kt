/*
 * Builds a centered Material 3 top app bar for the checklist item details screen. The title comes
 * from TitleLambda with the held state, and the navigation icon is a back button whose click runs
 * the held NavigateUpFunction.
 */
package screen

import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import nl24.baby.android.R
import nl24.baby.android.feature.checklist.itemdetails.ChecklistItemDetailsState
import nl24.baby.android.feature.checklist.itemdetails.NavigateUpFunction
import nl24.baby.android.feature.checklist.itemdetails.TitleLambda
import theme.LocalColors

/** Centered top app bar with the item title and a back button. */
class TopAppBarLambda(
    val state: ChecklistItemDetailsState,
    val uiState: NavigateUpFunction
) {
    /**
     * CenterAlignedTopAppBar is marked experimental in Material 3, so this opt-in is needed to
     * call it.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    operator fun invoke() {
        CenterAlignedTopAppBar(
            title = {
                TitleLambda(state)
            },
            navigationIcon = {
                IconButton(onClick = uiState) {
                    // Because uiState is passed as onClick, NavigateUpFunction must fit the () ->
                    // Unit click callback. The icon is tinted with the theme's primaryText colour.
                    Icon(
                        painter = painterResource(R.drawable.babycards_settings_back),
                        contentDescription = stringResource(R.string.babycards_settings_back_description),
                        tint = LocalColors.current.primaryText
                    )
                }
            },
            colors = TopAppBarDefaults.centerAlignedTopAppBarColors(
                containerColor = LocalColors.current.primary
            )
        )
    }
}
