package app.ads2

import android.app.Activity
import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.tasks.Tasks
import com.google.android.play.core.review.ReviewInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper

/** J66: the rating prompt reads its switches from remote config and asks Play for a review flow. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RatingPromptTest {

    private val context: Context = ApplicationProvider.getApplicationContext()

    private fun prompter(manager: G1.f) = ReviewPrompter(
        context.getSharedPreferences("nl24.baby.android.utils.RATE_APP_PREFERENCES", 0), manager, "1.2"
    )

    /** Runs a suspend call the way the app does (on the main thread, not blocking it). */
    private fun <T> onMain(block: suspend () -> T): T {
        val result = CoroutineScope(Dispatchers.Unconfined).async(start = CoroutineStart.UNDISPATCHED) { block() }
        ShadowLooper.idleMainLooper()
        return result.getCompleted()
    }

    @Test
    fun remoteConfigAnswersTheAppDefaultsAndAGrantedRequestLaunchesTheReview() {
        val remoteConfig = RemoteConfigHelperImpl()
        assertEquals(true, onMain { remoteConfig.getRemoteValue("isRatingEnabled") })
        assertEquals(5, onMain { remoteConfig.fetchAskAfterTimes() })

        val manager = G1.f(G1.i(context))
        val prompter = prompter(manager)
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        manager.requestReviewFlow().addOnCompleteListener(ReviewFlowListener(prompter, activity))
        ShadowLooper.idleMainLooper()

        assertEquals(1, manager.launchedFlows)
        assertEquals("RateThisAppPreferencesKeyLaunched-1.2-launch-count", prompter.launchCountKey)
    }

    @Test
    fun aFailedReviewRequestShowsNothing() {
        val manager = G1.f(G1.i(context))
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        ReviewFlowListener(prompter(manager), activity)
            .onComplete(Tasks.forException<ReviewInfo>(IllegalStateException("Play Store unavailable")))

        assertEquals(0, manager.launchedFlows)
    }
}
