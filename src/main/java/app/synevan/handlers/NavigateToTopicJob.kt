/*
 * Runs TopicDetailNavigator while the fragment is at least CREATED and cancels it below that, so
 * navigation runs again each time CREATED is reached again.
 */
package app.synevan.handlers

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import nl24.baby.android.activity.main.fragment.my_group_topics.MySyneVanFragment

class NavigateToTopicJob(private val fragment: MySyneVanFragment, private val topicId: String) {
    suspend operator fun invoke() = fragment.repeatOnLifecycle(Lifecycle.State.CREATED) {
        TopicDetailNavigator(fragment, topicId).invoke()
    }
}
