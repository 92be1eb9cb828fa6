/*
 * Applies a fetched user to profileState, then refetches the profile. If the refetch returns one,
 * its status is stored as an Author in deleteResult.
 */
package user.profile.actions

import app.graphql2.ReadUserQuery
import nl24.baby.android.activity.main.fragment.profile.ProfileFeedItem
import nl24.baby.android.activity.main.fragment.user.UserProfileViewModel

class UserRefresher(
    private val viewModel: UserProfileViewModel,
    private val userUpdate: ReadUserQuery.ReadUser,
) {

    suspend fun run() {

        viewModel.profileState.value = userUpdate

        viewModel.fetchUserProfile(viewModel)?.let {
            viewModel.deleteResult.value = ProfileFeedItem.Author(it.status)
        }
    }
}
