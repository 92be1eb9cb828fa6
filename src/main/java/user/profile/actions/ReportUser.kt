package user.profile.actions

import nl24.baby.android.activity.main.fragment.user.UserProfileViewModel

class ReportUser(
    private val viewModel: UserProfileViewModel,
) {

    suspend fun run() {
        // The fetchValue result for this profile's user is sent on diaryRequests.
        viewModel.diaryRequests.emit(
            viewModel.reportRepository.reportUser(viewModel.userId)
        )
    }
}
