/*
 * Builds the centered top app bar for the custom-name screen. The navigation icon receives both
 * the navigateUp action and the shared boolean state, and the bar's container uses the theme's
 * primary color.
 */
package app.mainview

import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.ralrimex.BabyNameAddCustomNavigationIcon
import app.ralrimex.BabyNameAddCustomTitle
import app.theme.getColors
import nl24.baby.android.activity.main.fragment.tools.NavigateUpFromRalriMexDetail

/**
 * The opt-in is required because CenterAlignedTopAppBar and TopAppBarDefaults are experimental in
 * Material 3.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BabyNameAddCustomTopBar(navigateUp: NavigateUpFromRalriMexDetail, state: MutableState<Boolean>) {
    CenterAlignedTopAppBar(
        title = { BabyNameAddCustomTitle() },
        navigationIcon = { BabyNameAddCustomNavigationIcon(navigateUp, state) },
        colors = TopAppBarDefaults.centerAlignedTopAppBarColors(containerColor = getColors().primary)
    )
}
