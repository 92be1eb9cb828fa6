/*
 * Tab click handler that selects the Matches filter through the given LikeCardRef.
 */
package ralrimex.ui

import app.onboarding.FavoritesFilter
import draberen.settings.ui.LikeCardRef

internal class MatchesTabClick(
    private val onTab: LikeCardRef,
) : Function0<kotlin.Unit> {
    override fun invoke() {
        onTab(FavoritesFilter.Matches)
    }
}
