/*
 * Builds lazy list content for paged name suggestions: one keyed row per slot, each loaded slot
 * drawn as a clickable full-width text line with the baby name. Keys come from ItemKeySelector
 * through itemKey, and every row shares the single Int content type from IntTypeProvider.
 */
package ralrimex.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.lazy.LazyListScope
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemKey
import app.ralrimex.state.RalriMexSuggestion
import app.theme.TwentyFourBabyTheme

class SuggestionListBuilder(val items: LazyPagingItems<RalriMexSuggestion>, val onNameClick: NameSubmitHandler) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {

        // itemCount counts placeholder slots too, so the row count can exceed the number of loaded
        // suggestions.
        scope.items(count = items.itemCount, key = items.itemKey(
                ItemKeySelector
            ), contentType = IntTypeProvider, itemContent = { index ->

            if (items[index] != null) {

                Text(
                    text = items[index]!!.babyName.name,
                    modifier = Modifier
                        .clickable {
                            // The item is read again at click time rather than captured, so the
                            // name comes from the list's current snapshot.
                            onNameClick.invoke(items[index]!!.babyName.name)
                        }
                        .fillMaxWidth()
                        .padding(horizontal = 12.dp, vertical = 24.dp),
                    color = TwentyFourBabyTheme.colors.primaryText,
                    style = TwentyFourBabyTheme.typography.paragraph1,
                )

            }

        })

    }

}
