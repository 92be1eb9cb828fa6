/*
 * Lets a ListNavigateUp state be invoked inside a ToolbarScope to draw a CenteredToolbar.
 */
package app.library.ui

import androidx.compose.runtime.Composable
import app.ui.toolbar.ToolbarScope
import nl24.baby.android.feature.library.ListNavigateUp

class LibraryListTemplateContentLambda(private val screenState: ListNavigateUp) {
  @Composable
  operator fun ToolbarScope.invoke() {
    CenteredToolbar(screenState)
  }
}
