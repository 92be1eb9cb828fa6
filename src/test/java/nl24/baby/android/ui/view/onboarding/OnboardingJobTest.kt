package nl24.baby.android.ui.view.onboarding

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import com.google.firebase.analytics.FirebaseAnalytics
import community.StandIn
import nl24.baby.android.AppStart
import nl24.baby.android.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J3: at the program's start the onboarding carousel shows its pages; swiping to one reports it, one-based. */
@RunWith(RobolectricTestRunner::class)
class OnboardingJobTest {
    @Test
    fun swipingToAPageShowsItAndReportsItOneBased() = StandIn().use { standIn ->
        val start = AppStart.launchApp()
        standIn.nodes(start).first { it.config.getOrNull(SemanticsActions.ScrollToIndex) != null }
            .config[SemanticsActions.ScrollToIndex].action!!(2)
        standIn.idle()
        standIn.waitForText(start, start.getString(R.string.welcome_title3))
        val event = FirebaseAnalytics.getInstance(start).events.last { it.name == "tutorial_page_view" }
        assertEquals(3, event.params!!.getInt("current_screen"))
        standIn.idle()
    }
}
