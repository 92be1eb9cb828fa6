/*
 * Draws the checklist details header: a centre-aligned Material 3 top app bar whose title shows
 * the checklist from the stored details state and whose navigation icon runs the stored
 * navigate-up action.
 */
package checklist.details.compose

import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.IconButton
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import nl24.baby.android.feature.checklist.details.ChecklistDetailsState
import nl24.baby.android.feature.checklist.details.ChecklistTitleContent
import nl24.baby.android.feature.checklist.details.NavigateUpAction
import theme.LocalColors

class ChecklistDetailsTopBarContent(
  private val callbacks: ChecklistDetailsState,
  private val state: NavigateUpAction,
) {

  @OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
  @Composable
  operator fun invoke(composer: Composer, changed: Int) {
    // Only the container colour is overridden, taken from the theme's primary colour; the other
    // bar colours keep Material defaults.
    val colors = TopAppBarDefaults.centerAlignedTopAppBarColors(
      containerColor = LocalColors.current.primary,
    )
    CenterAlignedTopAppBar(
      title = { ChecklistTitleContent(callbacks) },
      navigationIcon = {
        IconButton(
          onClick = state,
          content = ChecklistDetailsLambdas.headerIconLambda,
        )
      },
      colors = colors,
    )
  }
}
