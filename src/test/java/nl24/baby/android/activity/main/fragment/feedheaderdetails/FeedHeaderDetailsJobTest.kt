package nl24.baby.android.activity.main.fragment.feedheaderdetails

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.navigation.findNavController
import com.google.android.material.bottomnavigation.BottomNavigationView
import app.feedheader.details.LoadContentCoroutine
import app.ui.compose.FeedHeaderDetailsState
import community.StandIn
import community.frame
import android.os.Looper
import java.time.Duration
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import nl24.baby.android.AppStart
import nl24.baby.android.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The week header details, opened from the Today feed's header, show the week headers. */
@RunWith(RobolectricTestRunner::class)
class FeedHeaderDetailsJobTest {
    private val standIn = StandIn(AppStart.PORT)

    /** Lets the screens' finite animations end, so that no Compose frame is left queued for the next test. */
    @After fun stop() {
        repeat(100) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) }
        standIn.close()
    }

    private fun model() = standIn.viewModel<FeedHeaderDetailsViewModel>(standIn.signUp("header@example.org").first, "feedHeaderId" to "header-week-12")

    /** Tapping the development page of the Today feed's header opens the header details at that week, paging through
     *  the week headers with the carets. */
    @Test
    fun theOpenedHeadersContentIsShown() {
        val (token, _) = standIn.signUp("header@example.org")
        standIn.post(token, "mutation(\$u: CreateUnbornInput!) { createUnborn(createUnborn: \$u) { child { __typename } } }",
            mapOf("u" to mapOf("name" to "Bean", "dueDate" to LocalDate.now().plusWeeks(12).toString(), "gender" to "FEMALE")))
        val activity = standIn.start(token)
        activity.findViewById<BottomNavigationView>(R.id.bottom_nav_view).selectedItemId = R.id.blogFragment
        shows(activity, "Your baby in week 28")
        standIn.tap(activity, activity.getString(R.string.feed_onboarding_explore_week))
        assertEquals(R.id.feedHeaderDetailsFragment, activity.findNavController(R.id.nav_host_fragment).currentDestination!!.id)
        // The details screen opens at the tapped week, not at the stand-in's first header (week 4).
        shows(activity, "Your baby in week")
        assertEquals(listOf("Your baby in week 28"), standIn.shown(activity).filter { "Your baby in week" in it })
        // The left caret (previous) goes back a week, and the right one forward again.
        standIn.tap(activity, "Vorige maand")
        shows(activity, "Your baby in week 27")
        standIn.tap(activity, "Volgende maand")
        shows(activity, "Your baby in week 28")
    }

    /** A born child's header reads its age, and its details page opens at that stage among the child's stages. */
    @Test
    fun aBornChildsHeaderShowsItsAge() {
        val (token, _) = standIn.signUp("header@example.org")
        standIn.child(token, "Fenna", LocalDate.now().minusDays(16).toString())
        val activity = standIn.start(token)
        activity.findViewById<BottomNavigationView>(R.id.bottom_nav_view).selectedItemId = R.id.blogFragment
        shows(activity, "2 weeks")
        standIn.tap(activity, activity.getString(R.string.feed_onboarding_explore_week))
        shows(activity, "Your baby at")
        assertEquals(listOf("Your baby at 2 weeks"), standIn.shown(activity).filter { "Your baby at" in it })
    }

    /** Waits until [text] shows, the clock moving on to the next frames and the Compose views laid out as a frame would
     *  (Robolectric draws none, and a Compose view of fixed size lays out changed content only when drawn). */
    private fun shows(activity: Activity, text: String) {
        standIn.waitUntil {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            frame(activity)
            standIn.shown(activity).any { text in it }
        }
        standIn.waitForText(activity, text)
    }

    @Test
    fun anUnknownHeaderIsAFailureNotContent() {
        val model = model()
        runBlocking { LoadContentCoroutine(model, "no-such-header") }
        assertEquals(FeedHeaderDetailsState.LoadState2.DONE, model.uiState.value.loadState)
        assertNull(model.uiState.value.content)
    }
}
