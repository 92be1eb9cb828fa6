package app.analytics

import android.app.Application
import com.google.firebase.analytics.FirebaseAnalytics
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The screens' analytics events reach the analytics sink under their names, with their parameters. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AnalyticsSinkTest {
    @Test
    fun eventsReachTheSinkWithTheirParametersOrNone() {
        val sink = FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication())
        val tracking = FirebaseTracking(sink)
        val before = sink.events.size
        tracking.track(AnalyticsEvent.BabyNameLike.Swipe)
        tracking.track(AnalyticsEvent.BabyNameMatch)
        val (like, match) = sink.events.drop(before)
        assertEquals("ralrimex_like", like.name)
        assertEquals("swipe", like.params!!.getString("like_method"))
        assertEquals("ralrimex_match", match.name)
        assertNull(match.params)
    }
}
