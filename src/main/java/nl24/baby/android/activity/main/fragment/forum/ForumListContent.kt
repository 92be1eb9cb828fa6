/*
 * Reads the list held by the fragment's view model settings flow, starting from an empty list, and
 * passes its size to FilterSortActions with two fragment-bound callbacks.
 */
package nl24.baby.android.activity.main.fragment.forum

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.composables.FilterSortActions

class ForumListContent(
    private val fragment: ForumFragment
) {
    @Composable
    operator fun invoke() {
        val modifier = Modifier.fillMaxWidth()
        val items = fragment.viewModel.settingsFlow.collectAsStateWithLifecycle(emptyList()).value
        // A null value counts as zero items.
        val count = items?.size ?: 0
        FilterSortActions(
            modifier,
            count,
            NavigateLambda(fragment),
            SendEventAndNavigate(fragment)
        )
    }
}
