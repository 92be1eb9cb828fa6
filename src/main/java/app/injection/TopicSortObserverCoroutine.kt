/*
 * Keeps the fragment's sort state in step with the saved filter setting while its view is resumed.
 * The outer class restarts collection on each resume, the middle class collects the settings flow,
 * and the innermost class maps each emitted sort option to a message order.
 */
package app.injection

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.model.input.SortOption
import app.model2.MessageOrder
import kotlinx.coroutines.flow.collectLatest
import nl24.baby.android.TopicSortFragment

class TopicSortObserverCoroutine constructor(
    private val fragment : TopicSortFragment
) {
    private class TopicSortSettingsCoroutine constructor(
        private val fragment : TopicSortFragment
    ) {

        /**
         * Обновляет флоу сортировки по сохраненным настройкам.
         */
        private class TopicSortOrderCoroutine constructor(
            private val fragment : TopicSortFragment
        ) {
            fun run(sortOption : SortOption?) {
                // Matched by declaration order of SortOption
                when (sortOption?.ordinal) {
                    0 -> MessageOrder.InsertedAt
                    1 -> MessageOrder.LastMessage
                    else -> null
                }?.also {
                    fragment.sortState.value = it
                }
            }
        }

        suspend fun run() {
            // collectLatest cancels the handling of an older value once a newer one arrives,
            // although this mapping never suspends.
            fragment.appSettings.filterFlow.collectLatest(TopicSortOrderCoroutine(fragment)::run)
        }
    }

    suspend fun run() {
        // Collection is cancelled when the view leaves resumed and starts again from the flow on
        // the next resume.
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            TopicSortSettingsCoroutine(fragment).run()
        }
    }
}
