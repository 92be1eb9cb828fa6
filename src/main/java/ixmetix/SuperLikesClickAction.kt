/*
 * Adapts a FavoritesFilterRef into a no-argument action that always selects the SuperLikes filter.
 */
package ixmetix

import app.onboarding.FavoritesFilter
import draberen.settings.ui.FavoritesFilterRef

/** A `() -> Unit` that delegates to
 * [onAction]`(`[FavoritesFilter.SuperLikes]`)`. */
internal class SuperLikesClickAction(
    private val onAction: FavoritesFilterRef,
) : () -> Unit {
    override fun invoke() {
        onAction.invoke(FavoritesFilter.SuperLikes)
    }
}
