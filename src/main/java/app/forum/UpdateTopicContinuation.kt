/*
 * Passes one changed topic to CommunityHelperFunctions.updateTopic, together with the view model's
 * paging source cache and group repository. When there is no cache yet, it does nothing.
 */
package app.forum

import app.community.extensions.CommunityHelperFunctions
import app.graphql.adapter4.BabyTopic
import nl24.baby.android.activity.main.fragment.forum.ForumViewModel

class UpdateTopicContinuation(private val viewModel: ForumViewModel, private val topic: BabyTopic) {

    suspend operator fun invoke() {
        val cache = viewModel.pagingSourceCache
        if(cache != null)
            CommunityHelperFunctions.updateTopic(cache,viewModel.groupRepository, topic)
    }
}
