/*
 * Checks the review prompt two ways: through six real app starts against the StandIn server, and
 * through the listener alone, fed a failed task. In the first, each start's activityStateHolder
 * exposes the prompter, whose stored launch count the test waits on before it reads launchedFlows
 * from the review manager. The second builds every piece by hand, so no app start or server is
 * involved.
 */
package app.ads2

import android.app.Activity
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.tasks.Tasks
import com.google.android.play.core.review.ReviewInfo
import community.StandIn
import nl24.baby.android.AppStart
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** MainActivity counts its starts and, on the start that remote config's defaults name (the fifth), asks Play for the review flow. */
@RunWith(RobolectricTestRunner::class)
class RatingPromptTest {

    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun theFifthStartAsksForAReviewAndNoOtherDoes() = StandIn(AppStart.PORT).use { standIn ->
        val token = standIn.signUp("rater@example.org").first
        // Each start is awaited until the stored launch count equals its ordinal, so the flow
        // count read right after belongs to that start and not a lagging one.
        val launched = (1..6).map { start ->
            val prompter = standIn.start(token).activityStateHolder
            standIn.waitUntil { prompter.sharedPreferences.getInt(prompter.launchCountKey, 0) == start }
            (prompter.reviewManager as G1.f).launchedFlows
        }
        assertEquals(listOf(0, 0, 0, 0, 1, 1), launched)
        standIn.idle()
    }

    @Test
    fun aFailedReviewRequestShowsNothing() {
        // The prompter gets a preferences file, the manager and a version string directly, and the
        // listener gets a bare Activity, so only the failure path is exercised.
        val manager = G1.f(G1.i(context))
        val prompter = ReviewPrompter(context.getSharedPreferences("nl24.baby.android.utils.RATE_APP_PREFERENCES", 0), manager, "1.2")
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        ReviewFlowListener(prompter, activity)
            .onComplete(Tasks.forException<ReviewInfo>(IllegalStateException("Play Store unavailable")))

        // With the task failed, no flow is launched and the count stays 0.
        assertEquals(0, manager.launchedFlows)
    }
}
