/*
 * Passes each non-null pair from unconfinedDispatcher to LastSeenEmitter, and the call stays
 * suspended for as long as collection runs.
 */
package app.synevan.handlers

import kotlinx.coroutines.flow.filterNotNull
import nl24.baby.android.activity.main.fragment.my_group_topics.MySyneVanFragment

class LastSeenObserver(private val fragment: MySyneVanFragment) {
    suspend operator fun invoke() = fragment.viewModel.unconfinedDispatcher.filterNotNull().collect(LastSeenEmitter(fragment))
}
