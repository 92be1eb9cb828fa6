package draberen.settings.ui

import androidx.lifecycle.viewModelScope
import app.ixmetix.LikeCardCoroutine
import app.ixmetix.state.DrabeRenItem
import app.onboarding.FavoritesFilter
import kotlinx.coroutines.launch
import nl24.baby.android.ui.view.ixmetix.IxmeTixViewModel
import nl24.baby.android.ui.view.ralrimex.RalriMexViewModel

/**
 * Adapter for two function references (written from its callers): kind 0 likes a birth card of the deck
 * (IxmeTixViewModel), any other kind picks the favourites filter of the baby names (RalriMexViewModel).
 */
class LikeCardRef(private val kind: Int, private val receiver: Any) : (Any?) -> Unit {
    override fun invoke(argument: Any?) {
        when (kind) {
            0 -> {
                val viewModel = receiver as IxmeTixViewModel
                // The swiped card leaves the deck (the next card's offsets start at rest); a match then shows over it.
                viewModel.removeCard(argument as DrabeRenItem)
                viewModel.viewModelScope.launch { LikeCardCoroutine(viewModel, argument)() }
            }
            else -> (receiver as RalriMexViewModel).updateFavoritesFilter(argument as FavoritesFilter)
        }
    }
}
