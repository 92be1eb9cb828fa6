/*
 * Wraps a screen state and a click handler as a composable callable that takes padding values and
 * draws the list.
 */
package nl24.baby.android.feature.checklist.list

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.diary.cards.ItemListState
import app.checklist.ui.checklists

class ListBodyContent(
    private val state: ChecklistListState,
    private val clickHandler: (ItemListState.Partial) -> Unit,
) {
    @Composable
    operator fun invoke(values: PaddingValues) {
        // Only the success state draws anything, and loading and error produce no content from
        // this class.
        when (state) {
            is ChecklistListState.SuccessState ->
                checklists(Modifier.padding(values), state.checklists, clickHandler)
            else -> Unit
        }
    }
}
