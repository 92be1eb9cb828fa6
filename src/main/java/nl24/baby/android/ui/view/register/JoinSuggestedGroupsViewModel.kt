/*
 * Exposes the suggested-groups onboarding step as a StateFlow, starting at OnboardingStepMiddle
 * when no step has been saved.
 */
package nl24.baby.android.ui.view.register

import addkid.model.OnboardingStep
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.CoroutineDispatcher
import app.register.ParticipationSource

class JoinSuggestedGroupsViewModel constructor(
    val joinSuggestedGroupsRepository: ParticipationSource,
    val background: CoroutineDispatcher
) : ViewModel() {

    /**
     * Built here with no arguments rather than injected, so it starts empty and holds nothing
     * restored from an earlier instance.
     */
    val savedStateHandle = SavedStateHandle()

    val joinSuggestedGroupsState = savedStateHandle.getStateFlow<OnboardingStep>(
        "joinSuggestedGroupsState",
        OnboardingStep.OnboardingStepMiddle
    )

}
