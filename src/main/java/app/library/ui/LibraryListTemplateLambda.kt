/*
 * Renders the library list body as a scrolling, padded column. A search button sits on top,
 * followed by rows of categories drawn from the Category entries whose title string is not blank.
 * uiState only reaches SearchButton, and onCategoryClick is passed to every row.
 */
package app.library.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import app.ui.toolbar.ContentContainer
import kotlin.math.roundToInt
import nl24.baby.android.feature.library.Category
import nl24.baby.android.feature.library.CategoryClickHandler
import nl24.baby.android.feature.library.ListTrackedNavigation

class LibraryListTemplateLambda(
  private val uiState: ListTrackedNavigation,
  private val onCategoryClick: CategoryClickHandler,
) {
  @Composable
  operator fun ContentContainer.invoke() {
    content {
      val context = LocalContext.current
      Column(
          modifier = Modifier
              .verticalScroll(rememberScrollState())
              .fillMaxWidth()
              .padding(12.dp),
          verticalArrangement = Arrangement.spacedBy(12.dp),
          horizontalAlignment = Alignment.Start,
      ) {
          SearchButton(uiState)

          val row = Category.entries

          val list = mutableListOf<Category>()
          for (category in row)
          {
              val title = context.getString(category.titleRes)
              // A category whose title resolves to a blank string is dropped here, so it gets no
              // tile and the later ones shift into its place in the pairing below.
              if (!title.isBlank())
              {
                  list.add(category)
              }
          }
          // Categories are laid out two per row; the last row may hold only one.
          for (i in 0..(list.size / 2.0).roundToInt() - 1)
          {
              // With five kept categories, 5 / 2.0 = 2.5 rounds to 3 rows, and row 2 takes list[4]
              // with getOrNull(5) giving null as its second. An empty list gives the range 0..-1
              // and no rows.
              CategoryRow(first = list[i * 2 ],
                  second = list.getOrNull(i * 2 + 1),
                  categoryClickHandler = onCategoryClick
              )
          }
      }
    }
  }
}
