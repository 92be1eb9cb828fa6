package nl24.baby.android.ui.view.onboarding

import com.google.firebase.analytics.FirebaseAnalytics
import community.StandIn
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** J3: walking through the onboarding carousel loads its pages and reports each page shown, one-based. */
@RunWith(RobolectricTestRunner::class)
class OnboardingJobTest {
    @Test
    fun swipingToAPageReportsItOneBased() = StandIn().use { standIn ->
        val viewModel = standIn.viewModel<OnboardingViewModel>("")
        viewModel.onEvent(OnboardingEvent.LoadPages)
        viewModel.onEvent(OnboardingEvent.PageChanged(2))

        val state = viewModel.state.value
        assertEquals(4, state.items.size)
        assertEquals(2, state.page)
        val event = FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication()).events.last()
        assertEquals("tutorial_page_view", event.name)
        assertEquals(3, event.params!!.getInt("current_screen"))
    }
}
