/*
 * Feeds each non-null topic from defaultDispatcher to CreatedTopicEmitter, which refreshes the
 * list only when the topic's group is selected.
 */
package app.synevan.handlers

import kotlinx.coroutines.flow.filterNotNull
import nl24.baby.android.activity.main.fragment.my_group_topics.MySyneVanFragment

class CreatedTopicObserver(private val fragment: MySyneVanFragment) {
    suspend operator fun invoke() = fragment.viewModel.defaultDispatcher.filterNotNull().collect(CreatedTopicEmitter(fragment))
}
