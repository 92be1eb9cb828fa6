package draberen.settings.ui

import app.ixmetix.state.DrabeRenItem
import nl24.baby.android.ui.view.ixmetix.IxmeTixViewModel

/** Adapter for IxmeTixViewModel::removeCard: a swiped card leaves the deck (written from BabyCardsView's caller). */
class CardFinishedRef(private val receiver: IxmeTixViewModel) : (DrabeRenItem) -> Unit {
    override fun invoke(item: DrabeRenItem) {
        receiver.removeCard(item)
    }
}
