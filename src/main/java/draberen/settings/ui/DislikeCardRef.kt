package draberen.settings.ui

import androidx.lifecycle.viewModelScope
import app.ixmetix.DislikeCard
import app.ixmetix.state.DrabeRenItem
import kotlinx.coroutines.launch
import nl24.baby.android.ui.view.ixmetix.IxmeTixViewModel

/** Adapter for the function reference that dislikes a birth card of the deck, which leaves it (written from BabyCardsView's caller). */
class DislikeCardRef(private val receiver: IxmeTixViewModel) : (DrabeRenItem) -> Unit {
    override fun invoke(item: DrabeRenItem) {
        receiver.removeCard(item)
        receiver.viewModelScope.launch { DislikeCard(receiver, item)() }
    }
}
