package app.feed.screen

import nl24.baby.android.activity.main.fragment.feed.UpdateChildStatusReference

// Passes the currently selected child to the callback.
internal class ChildSelectLambda(
    private val onSelect: UpdateChildStatusReference,
    private val state: TodayState,
) : () -> Unit {
    /**
     * Uses the state captured at construction, not the latest one. A stale instance passes an old
     * selection.
     */
    override fun invoke() = onSelect(state.selectedChild)
}
