package app.register

import addkid.model.OnboardingStep
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import app.injection.DependencyContainer
import app.injection.ViewModelCImpl
import kotlinx.coroutines.runBlocking
import nl24.baby.android.BabyApplication
import nl24.baby.android.ui.view.register.JoinSuggestedGroupsViewModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** After sign-up the registration waits in its middle step until the suggested groups are joined (joined from the sign-up screens in
 *  AccountJobsTest); a failure ends the wait too. */
@RunWith(RobolectricTestRunner::class)
class JoinSuggestedGroupsJobTest {

    /** The app's own container, signed in with [token] if any; the view model as its factory builds it. */
    private fun viewModel(token: String?): JoinSuggestedGroupsViewModel {
        val container = ApplicationProvider.getApplicationContext<BabyApplication>().generatedComponent() as DependencyContainer
        if (token != null) container.apiStorage.get().saveAccessToken(token)
        return ViewModelCImpl(container, container.createActivityInjector(), SavedStateHandle())
            .getViewModelKeys()["nl24.baby.android.ui.view.register.JoinSuggestedGroupsViewModel"]!!.get() as JoinSuggestedGroupsViewModel
    }

    /** With no server to answer, the step goes back to the start. */
    @Test
    fun anUnreachableServerMovesTheStepToTheStart() {
        val model = viewModel(null)
        runBlocking { model.joinSuggestedGroups() }
        assertEquals(OnboardingStep.OnboardingStepStart, model.joinSuggestedGroupsState.value)
    }
}
