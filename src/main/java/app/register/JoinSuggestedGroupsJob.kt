/*
 * Joins the suggested groups on the background context and writes an onboarding step to saved
 * state under joinSuggestedGroupsState.
 */
package app.register

import addkid.model.KidSubmitResult
import addkid.model.OnboardingStep
import kotlinx.coroutines.withContext
import nl24.baby.android.ui.view.register.JoinSuggestedGroupsViewModel

suspend fun JoinSuggestedGroupsViewModel.joinSuggestedGroups() {
    val result = withContext(background) { joinSuggestedGroupsRepository.joinSuggestedGroups() }

    with(savedStateHandle) {
        // Failure stores OnboardingStepEnd and success stores OnboardingStepStart.
        when (result) {
            KidSubmitResult.KidSubmitFailure -> set("joinSuggestedGroupsState", OnboardingStep.OnboardingStepEnd)
            KidSubmitResult.KidSubmitSuccess -> set("joinSuggestedGroupsState", OnboardingStep.OnboardingStepStart)
        }
    }
}
