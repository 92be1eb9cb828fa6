package ixmetix

import app.analytics.AnalyticsEvent
import app.analytics.Tracking
import app.ixmetix.state.DrabeRenItem
import app.onboarding.Swipeable
import draberen.settings.ui.IxmeTixReferenceAdapter

class ToggleFavoriteAction(
    private val item: DrabeRenItem,
    private val tracking: Tracking,
    private val onFavoriteToggle: IxmeTixReferenceAdapter
) : () -> Unit {

    override fun invoke() {
        // Only tracked when the item is about to become a super like
        if (!Swipeable.SwipeableHelper.isSuperLike(item)) {
            // Tracking runs before the toggle below, so the super-like check reads the item's
            // state from before this tap.
            tracking.track(AnalyticsEvent.DrabeRenSuperLike)
        }
        // The toggle runs on every tap, whether or not the event was tracked.
        onFavoriteToggle(item)
    }
}
