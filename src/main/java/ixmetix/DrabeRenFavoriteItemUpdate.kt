package ixmetix

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ixmetix.state.DrabeRenItem
import draberen.settings.ui.IxmeTixLikeReference
import draberen.settings.ui.IxmeTixReferenceAdapter

/**
 * Holds the arguments for one DrabeRenFavoriteItem call and passes them through unchanged, so the
 * call can be made later as a composable.
 */
class DrabeRenFavoriteItemUpdate(
    private val modifier: Modifier,
    private val item: DrabeRenItem,
    private val isFavorite: Boolean,
    private val onToggle: IxmeTixLikeReference,
    private val onClick: IxmeTixReferenceAdapter
) {
    @Composable
    operator fun invoke() {
        DrabeRenFavoriteItem(
            modifier = modifier,
            item = item,
            isFavorite = isFavorite,
            likeReference = onToggle,
            cardActions = onClick,
        )
    }
}
