/*
 * Holds the custom-name screen's state, paged suggestions and callbacks, so that one object can
 * serve as composable content. Invoking it forwards every captured field unchanged to
 * addCustomView.
 */
package ralrimex.ui

import androidx.compose.runtime.Composable
import androidx.paging.compose.LazyPagingItems
import app.ralrimex.state.RalriMexSuggestion
import app.ralrimex.AddCustomNameLauncher
import app.ralrimex.BabyNameAddCustomDisableReference
import app.ralrimex.BabyNameAddCustomEnableReference
import app.ralrimex.BabyNameAddCustomNameReference
import app.ralrimex.BabyNameAddCustomSearchReference
import app.ralrimex.CustomNameValidator
import nl24.baby.android.activity.main.fragment.tools.NavigateUpFromRalriMexDetail

/** Recomposes the custom baby name view with the captured arguments. */
internal class BabyNameAddCustomViewContent(
  private val state: BabyNameAddCustomScreenState,
  private val items: LazyPagingItems<RalriMexSuggestion>,
  private val nameReference: BabyNameAddCustomNameReference,
  private val enableReference: BabyNameAddCustomEnableReference,
  private val disableReference: BabyNameAddCustomDisableReference,
  private val searchReference: BabyNameAddCustomSearchReference,
  private val validator: CustomNameValidator,
  private val launcher: AddCustomNameLauncher,
  private val navigateUp: NavigateUpFromRalriMexDetail,
) {
  /**
   * Each recomposition passes the same captured references again. items is passed as suggestions
   * and navigateUp as controller.
   */
  @Composable operator fun invoke() {
    addCustomView(
      state = state,
      suggestions = items,
      nameReference = nameReference,
      enableReference = enableReference,
      disableReference = disableReference,
      searchReference = searchReference,
      validator = validator,
      launcher = launcher,
      controller = navigateUp,
    )
  }
}
