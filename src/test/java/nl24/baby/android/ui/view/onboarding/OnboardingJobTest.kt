package nl24.baby.android.ui.view.onboarding

import android.app.Application
import app.analytics2.FirebaseAnalyticsSink
import com.google.firebase.analytics.FirebaseAnalytics
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** J3: walking through the onboarding carousel loads its pages and reports each page shown, one-based. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class OnboardingJobTest {
    @Test
    fun swipingToAPageReportsItOneBased() {
        val analytics = FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication())
        val viewModel = OnboardingViewModel(FirebaseAnalyticsSink(analytics))
        viewModel.onEvent(OnboardingEvent.LoadPages)
        viewModel.onEvent(OnboardingEvent.PageChanged(2))

        val state = viewModel.state.value
        assertEquals(4, state.items.size)
        assertEquals(2, state.page)
        val event = analytics.events.last()
        assertEquals("tutorial_page_view", event.name)
        assertEquals(3, event.params!!.getInt("current_screen"))
    }
}
