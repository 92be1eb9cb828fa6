package app.register

import addkid.model.OnboardingStep
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import app.graphql2.ReadSuggestedGroupsQuery
import app.injection.DependencyContainer
import app.injection.ViewModelCImpl
import community.StandIn
import kotlinx.coroutines.runBlocking
import nl24.baby.android.AppStart
import nl24.baby.android.BabyApplication
import nl24.baby.android.ui.view.register.JoinSuggestedGroupsViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J2: after sign-up the registration waits in its middle step until the suggested groups are joined; either outcome ends the wait. */
@RunWith(RobolectricTestRunner::class)
class JoinSuggestedGroupsJobTest {

    /** The app's own container, signed in with [token] if any; the view model as its factory builds it. */
    private fun viewModel(token: String?): JoinSuggestedGroupsViewModel {
        val container = ApplicationProvider.getApplicationContext<BabyApplication>().c() as DependencyContainer
        if (token != null) container.apiStorage.get().saveAccessToken(token)
        return ViewModelCImpl(container, container.createActivityInjector(), SavedStateHandle())
            .getViewModelKeys()["nl24.baby.android.ui.view.register.JoinSuggestedGroupsViewModel"]!!.get() as JoinSuggestedGroupsViewModel
    }

    @Test
    fun theSuggestedGroupsAreJoinedAndTheStepMovesToTheEnd() = StandIn(AppStart.PORT).use { standIn ->
        val (me, _) = standIn.signUp("new@example.org")
        val suggested = { runBlocking { S.a_2(standIn.client(me), ReadSuggestedGroupsQuery()).d() }.a().suggestedGroups }
        assertTrue(suggested()!!.isNotEmpty())
        val model = viewModel(me)
        assertEquals(OnboardingStep.OnboardingStepMiddle, model.joinSuggestedGroupsState.value)

        runBlocking { model.joinSuggestedGroups() }

        assertEquals(OnboardingStep.OnboardingStepEnd, model.joinSuggestedGroupsState.value)
        assertEquals(emptyList<Any>(), suggested())
    }

    /** With no server to answer, the step goes back to the start. */
    @Test
    fun anUnreachableServerMovesTheStepToTheStart() {
        val model = viewModel(null)
        runBlocking { model.joinSuggestedGroups() }
        assertEquals(OnboardingStep.OnboardingStepStart, model.joinSuggestedGroupsState.value)
    }
}
