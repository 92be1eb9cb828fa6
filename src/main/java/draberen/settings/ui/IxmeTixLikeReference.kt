/*
 * A callable that takes a DrabeRenItem and stores its id as cardIdToDelete in the view model's UI
 * state.
 */
package draberen.settings.ui

import app.ixmetix.state.DrabeRenItem
import kotlinx.coroutines.flow.update
import nl24.baby.android.ui.view.ixmetix.IxmeTixViewModel

// Adapter for function reference
class IxmeTixLikeReference(private val receiver: IxmeTixViewModel) :
    Function1<DrabeRenItem, Unit> {
    override fun invoke(item: DrabeRenItem) {
        receiver.uiState.update { it.copy(cardIdToDelete = item.id) }
    }
}
