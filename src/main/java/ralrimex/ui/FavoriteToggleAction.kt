/*
 * Toggles a list item's super-like through onToggle and logs an analytics event just before.
 */
package ralrimex.ui

import app.analytics.AnalyticsEvent
import app.analytics.Tracking
import app.ralrimex.ToggleSuperLikeReference
import app.ralrimex.state.ListItem
import app.onboarding.Swipeable

class FavoriteToggleAction(
    private val item: ListItem.Item,
    private val eventChannel: Tracking,
    private val onToggle: ToggleSuperLikeReference
) : () -> Unit {
    override fun invoke() {
        // This runs before onToggle, so the state from before the toggle decides; a name that is
        // already super-liked sends no event.
        if (!Swipeable.SwipeableHelper.isSuperLike(item.babyName)) {
            eventChannel.track(AnalyticsEvent.BabyNameSuperLike)
        }
        onToggle.invoke(item)
    }
}
