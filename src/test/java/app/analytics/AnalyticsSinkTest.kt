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

/** An analytics event without parameters reaches the sink under its name with none (LibraryJobTest sees one with them). */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AnalyticsSinkTest {
    @Test
    fun anEventWithoutParametersReachesTheSinkWithNone() {
        val sink = FirebaseAnalytics.getInstance(RuntimeEnvironment.getApplication())
        FirebaseTracking(sink).track(AnalyticsEvent.BabyNameMatch)
        val match = sink.events.last()
        assertEquals("ralrimex_match", match.name)
        assertNull(match.params)
    }
}
