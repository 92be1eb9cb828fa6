package ralrimex.ui

import app.onboarding.FavoritesFilter
import draberen.settings.ui.LikeCardRef

/**
 * Click handler that selects the super-likes tab through onTab.
 */
internal class SuperLikesTabClick(
    private val onTab: LikeCardRef,
) : Function0<kotlin.Unit> {
    override fun invoke() {
        onTab(FavoritesFilter.SuperLikes)
    }
}
