/*
 * Saves the chosen topic sort option to the preferences data store and dismisses the sort
 * fragment, doing the work only while the fragment's view is resumed.
 */
package app.injection

import androidx.datastore.preferences.core.edit
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.ads2.SaveTopicsSortAction
import app.model.input.SortOption
import nl24.baby.android.TopicSortFragment

class TopicSortDoneCoroutine constructor(
    private val fragment : TopicSortFragment,
    private val settings : SortOption
) {

    private class TopicSortDismissCoroutine constructor(
        private val fragment : TopicSortFragment,
        private val settings : SortOption,
    ) {
        suspend fun run() {
            fragment.appSettings.run { getDataStore(context).edit(SaveTopicsSortAction(settings)) }
            // Dismissal waits for the data store edit to complete.
            fragment.dismiss()
        }
    }

    suspend fun run() {
        // repeatOnLifecycle suspends until the view is destroyed, cancels the block when the view
        // leaves resumed, and restarts it each time the view resumes again.
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            TopicSortDismissCoroutine(fragment, settings).run()
        }
    }
}
