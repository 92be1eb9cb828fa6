/*
 * Forwards each CombinedLoadStates from the adapter to LoadStateEmitter, and collectLatest drops
 * an unfinished update when a newer state arrives.
 */
package app.synevan.handlers

import kotlinx.coroutines.flow.collectLatest
import nl24.baby.android.activity.main.fragment.my_group_topics.MySyneVanFragment

class LoadStateObserver(private val fragment: MySyneVanFragment) {
    suspend operator fun invoke() = fragment.adapter.loadStateFlow.collectLatest { loadStates -> LoadStateEmitter(fragment).invoke(loadStates) }
}
