/*
 * Pushes an edited topic into the current pager through the group repository, and does nothing
 * while no pager exists.
 */
package app.synevan.handlers

import app.community.extensions.CommunityHelperFunctions
import app.graphql.adapter4.BabyTopic
import nl24.baby.android.activity.main.fragment.my_group_topics.MySyneVanViewModel

internal suspend fun UpdateTopicCoroutine(viewModel: MySyneVanViewModel, topic: BabyTopic) {
    val pager = viewModel.pager ?: return
    CommunityHelperFunctions.updateTopic(pager, viewModel.groupRepository, topic)
}
