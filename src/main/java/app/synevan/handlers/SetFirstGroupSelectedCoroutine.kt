/*
 * Sets the view model's selected group from the repository's stored selection. An Apollo failure
 * clears the selection to null, and any other exception propagates.
 */
package app.synevan.handlers

import com.apollographql.apollo3.exception.ApolloException
import nl24.baby.android.activity.main.fragment.my_group_topics.MySyneVanViewModel

internal suspend fun SetFirstGroupSelectedCoroutine(viewModel: MySyneVanViewModel) {
    val io = viewModel.selectedGroupId
    try {
        val defaultGroup = viewModel.groupRepository.getSelectedGroup()
        io.value = defaultGroup
    } catch (e: ApolloException) {
        io.value = null
    }
}
