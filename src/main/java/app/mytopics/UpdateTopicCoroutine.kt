/*
 * Passes an updated topic to CommunityHelperFunctions.updateTopic, together with the view model's
 * paging cache and group repository, and does nothing while that cache is null.
 */
package app.mytopics

import app.community.extensions.CommunityHelperFunctions
import app.graphql.adapter4.BabyTopic
import nl24.baby.android.activity.main.fragment.my_topics.MyTopicsViewModel

suspend fun MyTopicsViewModel.updateTopic(topic: BabyTopic) {
    pagingSourceCache?.let { cache ->
        CommunityHelperFunctions.updateTopic(cache, groupRepository, topic)
    }
}
