/*
 * Renders a successful checklist's items inside the given padding, and renders nothing while
 * loading or on error.
 */
package nl24.baby.android.feature.checklist.details

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.diary.cards.BraveVanState
import checklist.details.compose.ChecklistItemClickHandler
import checklist.details.compose.ChecklistItems
import nl24.baby.android.feature.checklist.details.ChecklistDetailsState.SuccessState

@Composable
fun ChecklistListContent(
    values: PaddingValues,
    state: ChecklistDetailsState,
    onItemChecked: ChecklistItemClickHandler,
    itemClickHandler: (BraveVanState.Partial) -> Unit
) {
    if(state is SuccessState) {
        // The click lambda is remembered with the handler and the state as keys, so it is rebuilt
        // only when either changes; it passes the checklist id along with each clicked item.
        ChecklistItems(
            modifier = Modifier.padding(values),
            items = state.checklist.items,
            onClick = remember(onItemChecked, state) {
                { checklistItem -> onItemChecked(state.checklist.id, checklistItem) }
            },
            callbacks = itemClickHandler
        )
    }
}
