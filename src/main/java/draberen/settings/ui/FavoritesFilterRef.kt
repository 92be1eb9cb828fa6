package draberen.settings.ui

import app.onboarding.FavoritesFilter
import nl24.baby.android.ui.view.ixmetix.IxmeTixViewModel

/** Adapter for the function reference IxmeTixViewModel::setFavoritesFilter (written from its callers, e.g. LikesClickAction). */
class FavoritesFilterRef(private val receiver: IxmeTixViewModel) : (FavoritesFilter) -> Unit {
    override fun invoke(filter: FavoritesFilter) {
        receiver.setFavoritesFilter(filter)
    }
}
