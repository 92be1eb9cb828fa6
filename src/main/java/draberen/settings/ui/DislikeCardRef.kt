package draberen.settings.ui

import androidx.lifecycle.viewModelScope
import app.ixmetix.DislikeCard
import app.ixmetix.state.DrabeRenItem
import kotlinx.coroutines.launch
import nl24.baby.android.ui.view.ixmetix.IxmeTixViewModel

/** Adapter for the function reference that dislikes a birth card of the deck, which leaves it (written from BabyCardsView's caller). */
class DislikeCardRef(private val receiver: IxmeTixViewModel) : (DrabeRenItem) -> Unit {
    override fun invoke(p1: DrabeRenItem) {
        receiver.removeCard(p1)
        receiver.viewModelScope.launch { DislikeCard(receiver, p1)() }
    }
}
