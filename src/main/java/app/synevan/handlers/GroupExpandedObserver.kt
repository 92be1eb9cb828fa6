/*
 * Passes each isRefreshing value to GroupExpandedEmitter, and collectLatest cancels an unfinished
 * emit when a newer value arrives.
 */
package app.synevan.handlers

import kotlinx.coroutines.flow.collectLatest
import nl24.baby.android.activity.main.fragment.my_group_topics.MySyneVanFragment

class GroupExpandedObserver(private val fragment: MySyneVanFragment) {
    suspend operator fun invoke() {
        fragment.viewModel.isRefreshing.collectLatest { expanded -> GroupExpandedEmitter(fragment).invoke(expanded) }
    }
}
