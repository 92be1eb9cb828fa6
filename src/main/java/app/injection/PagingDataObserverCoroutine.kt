/*
 * Feeds the view model's paging data to the fragment's adapter while the view is resumed,
 * restarting on each resume; newer data cancels an unfinished submit.
 */
package app.injection

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.collectLatest
import nl24.baby.android.UserMessagesFragment

suspend fun PagingDataObserverCoroutine(fragment: UserMessagesFragment) {
    fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
        fragment.getViewModel().pagingData.collectLatest {
            fragment.adapter.submitData(it)
        }
    }
}
