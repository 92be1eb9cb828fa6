package user.profile.actions

import nl24.baby.android.activity.main.fragment.user.UserProfileViewModel

class ReportUser(
    private val viewModel: UserProfileViewModel,
) {

    suspend fun run() {
        // The report's result for this profile's user is sent on reportRequests.
        viewModel.reportRequests.emit(
            viewModel.reportRepository.reportUser(viewModel.userId)
        )
    }
}
