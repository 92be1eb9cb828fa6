/*
 * Composable content for the topic sort sheet. It shows the fragment's current sort state and
 * routes both sort choices and the close action to handlers for the same fragment.
 */
package nl24.baby.android

import androidx.compose.runtime.Composable
import app.composables.SortTopicSheet

class TopicSortContent(private val fragment: TopicSortFragment) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // The last-reaction choice maps to last-message ordering, and the new-topics choice maps
        // to insertion ordering.
        SortTopicSheet(
            order = fragment.sortState.value,
            onLastReactionSelected = LastMessageSortAction(fragment),
            onNewTopicsSelected = InsertedAtSortAction(fragment),
            onClose = DismissSortAction(fragment)
        )
    }
}
