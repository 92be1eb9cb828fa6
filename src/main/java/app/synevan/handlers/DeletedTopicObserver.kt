/*
 * Sends each non-null value of mainDispatcher to DeletedTopicEmitter, and the call stays suspended
 * for as long as collection runs.
 */
package app.synevan.handlers

import kotlinx.coroutines.flow.filterNotNull
import nl24.baby.android.activity.main.fragment.my_group_topics.MySyneVanFragment

class DeletedTopicObserver(private val fragment: MySyneVanFragment) {
    suspend operator fun invoke() = fragment.viewModel.mainDispatcher.filterNotNull().collect(DeletedTopicEmitter(fragment))
}
