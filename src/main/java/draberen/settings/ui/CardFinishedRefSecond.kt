package draberen.settings.ui

import app.ixmetix.state.DrabeRenItem
import nl24.baby.android.ui.view.ixmetix.IxmeTixViewModel

/** Second adapter for IxmeTixViewModel::removeCard: "continue swiping" after a match closes it and drops the card. */
class CardFinishedRefSecond(private val receiver: IxmeTixViewModel) : (DrabeRenItem) -> Unit {
    override fun invoke(item: DrabeRenItem) {
        receiver.removeCard(item)
    }
}
