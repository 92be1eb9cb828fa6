/*
 * Handler that passes most-recent-message-first ordering to the sort fragment's notifySortChanged
 * helper.
 */
package nl24.baby.android

import app.model.input.SortOption

class LastMessageSortAction(private val fragment: TopicSortFragment) : () -> Unit {
    override fun invoke() {
        TopicSortFragment.notifySortChanged(fragment, SortOption.LAST_MESSAGE_AT_DESC)
    }
}
