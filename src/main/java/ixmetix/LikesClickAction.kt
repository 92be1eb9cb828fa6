/*
 * Adapts a FavoritesFilterRef into a no-argument action that always selects the Likes filter.
 */
package ixmetix

import app.onboarding.FavoritesFilter
import draberen.settings.ui.FavoritesFilterRef

/** A `() -> Unit` that delegates to
 * [onAction]`(`[FavoritesFilter.Likes]`)`. */
internal class LikesClickAction(
    private val onAction: FavoritesFilterRef,
) : () -> Unit {
    override fun invoke() {
        onAction.invoke(FavoritesFilter.Likes)
    }
}
