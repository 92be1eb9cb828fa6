/*
 * For each item list the view model emits, this passes all tag ids to the tab filter adapter and
 * submits the items to the category list.
 */
package app.injection

import kotlinx.coroutines.flow.collectLatest
import nl24.baby.android.TopicCreateTagOrGroupSelectFragment

internal class TopicCreateTagOrGroupSelectCoroutine(private val fragment: TopicCreateTagOrGroupSelectFragment) {
    suspend fun run() {
        // collectLatest cancels unfinished work for an older list when a newer one arrives.
        fragment.viewModel.models.collectLatest { items ->
            val categories = items.map { it.payload }

            val settings = fragment.tabFilterAdapter
            // Null tag lists and null tags or ids are skipped, and the ids are copied into a new
            // ArrayList.
            settings.filterTopics(ArrayList(categories.flatMap { it.tags.orEmpty().mapNotNull { tag -> tag?.id } }))
            fragment.categoryFilterAdapter.submitList(items)
        }
    }
}
