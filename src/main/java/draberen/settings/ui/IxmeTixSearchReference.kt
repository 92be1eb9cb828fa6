package draberen.settings.ui

import androidx.lifecycle.viewModelScope
import app.ixmetix.ConfirmDeleteCard
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import nl24.baby.android.ui.view.ixmetix.IxmeTixViewModel

class IxmeTixSearchReference(private val receiver: IxmeTixViewModel) :
    Function1<String, Unit> {
    override fun invoke(cardId: String) {
        // The pending card id is cleared first, then deletion of the card with id cardId is launched.
        receiver.uiState.update { it.copy(cardIdToDelete = null) }
        receiver.viewModelScope.launch { ConfirmDeleteCard(receiver, cardId)() }
    }
}
