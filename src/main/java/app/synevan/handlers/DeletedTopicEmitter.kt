/*
 * Refreshes the fragment's adapter on every emitted string and ignores the value itself, so any
 * deleted topic reloads the whole list.
 */
package app.synevan.handlers

import kotlinx.coroutines.flow.FlowCollector
import nl24.baby.android.activity.main.fragment.my_group_topics.MySyneVanFragment

class DeletedTopicEmitter(private val fragment: MySyneVanFragment) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        fragment.adapter.refresh()
    }
}
