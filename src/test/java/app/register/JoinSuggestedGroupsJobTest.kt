package app.register

import addkid.model.KidSubmitResult
import addkid.model.OnboardingStep
import android.app.Application
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import nl24.baby.android.ui.view.register.JoinSuggestedGroupsViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Registration waits in the middle step until the suggested groups are joined; either outcome ends the wait. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class JoinSuggestedGroupsJobTest {

    private fun viewModelAnswering(result: KidSubmitResult) = JoinSuggestedGroupsViewModel(
        object : ParticipationSource {
            override suspend fun joinSuggestedGroups() = result
            override suspend fun joinCampaign(campaignId: String) = Unit
        },
        Dispatchers.Unconfined,
    )

    @Test
    fun joiningMovesTheStepOnForEitherOutcome() = runBlocking {
        for ((result, step) in listOf(
            KidSubmitResult.KidSubmitFailure to OnboardingStep.OnboardingStepEnd,
            KidSubmitResult.KidSubmitSuccess to OnboardingStep.OnboardingStepStart,
        )) {
            val viewModel = viewModelAnswering(result)
            assertEquals(OnboardingStep.OnboardingStepMiddle, viewModel.joinSuggestedGroupsState.value)
            viewModel.joinSuggestedGroups()
            assertEquals(step, viewModel.joinSuggestedGroupsState.value)
        }
    }
}
