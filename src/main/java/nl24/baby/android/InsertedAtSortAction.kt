/*
 * Handler that passes newest-inserted-first ordering to the sort fragment's notifySortChanged
 * helper.
 */
package nl24.baby.android

import app.model.input.SortOption

class InsertedAtSortAction(private val fragment: TopicSortFragment) : () -> Unit {
    override fun invoke() {
        TopicSortFragment.notifySortChanged(fragment, SortOption.INSERTED_AT_DESC)
    }
}
