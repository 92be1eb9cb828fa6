/*
 * Saves the chosen topic tags and dismisses the filter fragment once its view reaches the resumed
 * state.
 */
package app.injection

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import nl24.baby.android.TopicFilterFragment

internal class TopicFilterDoneCoroutine(private val fragment: TopicFilterFragment, private val tags: List<String>) {
    suspend fun run() {
        // The block reruns on each return to RESUMED, and run suspends until the view lifecycle is
        // destroyed.
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            fragment.appSettings.saveTopicsFilter(tags)
            fragment.dismiss()
        }
    }
}
