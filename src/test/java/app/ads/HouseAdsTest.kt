package app.ads

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.analytics.FirebaseAnalytics
import community.CommunityScreens
import community.StandIn
import community.frame
import community.views
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import nl24.baby.android.AppStart
import nl24.baby.android.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** J65: the house ads come from the Ads query (the feed's and a topic's) and are handed out per placement within their view caps, by the app's own repository. */
@RunWith(RobolectricTestRunner::class)
class HouseAdsTest {
    private val standIn = StandIn(AppStart.PORT)

    @After fun stop() = standIn.close()

    private fun repository(): DefaultAdRepository = standIn.container.run {
        apiStorage.get().saveAccessToken(standIn.signUp("ads@example.org").first)
        (apolloCache.get() as DefaultAdRepository).also { runBlocking { it.query() } }
    }

    /** The Today tab of a child 20 days old shows the seeded feed's ad card (day 15) filled with the Ads query's article; its button counts the click and opens the link. */
    @Test
    fun theFeedShowsTheArticleAdOfTheAdsQuery() {
        val (token, _) = standIn.signUp("feed-ads@example.org")
        standIn.child(token, "Sam", LocalDate.now().minusDays(20).toString())
        val activity = standIn.start(token)
        activity.findViewById<BottomNavigationView>(R.id.bottom_nav_view).selectedItemId = R.id.blogFragment
        val list = { standIn.nodes(activity).lastOrNull { SemanticsProperties.VerticalScrollAxisRange in it.config } }
        standIn.waitUntil {
            frame(activity)
            standIn.shown(activity).any { "Spring sale" in it } || run { list()?.config?.get(SemanticsActions.ScrollBy)?.action?.invoke(0f, 150f); false }
        }
        assertTrue(standIn.shown(activity).toString(), standIn.shown(activity).any { "Spring sale" in it })
        standIn.tap(activity, "Shop")
        assertTrue(FirebaseAnalytics.getInstance(activity).events.any { it.name == "ad_clicked" && it.params?.getString("tracking_key") == "spring-sale" })
        assertEquals("https://shop.example/spring", shadowOf(activity.application).nextStartedActivity?.dataString)
        standIn.takeDown(activity)
    }

    /** A topic opened from the Community tab shows the Ads query's MESSAGES ad after its second reply, counted as shown. */
    @Test
    @Config(qualifiers = "h2000dp")
    fun aTopicShowsTheMessagesAdBetweenItsReplies() {
        val (me, _) = standIn.signUp("topic-ads@example.org")
        val topicId = standIn.topic(me, "Car trips")
        listOf("Short ones", "With breaks").forEach { standIn.reply(me, topicId, it) }
        val activity = standIn.start(me)
        CommunityScreens.openTopic(standIn, activity, "Car trips")
        CommunityScreens.waitForText(standIn, activity, "Car seats")
        val shown = { FirebaseAnalytics.getInstance(activity).events.any { it.name == "ad_show" && it.params?.getString("tracking_key") == "car-seats" } }
        CommunityScreens.waitFor(standIn, activity, shown)
        assertTrue(shown())
        standIn.idle()
    }

    @Test
    fun anAdStopsAtItsCapPerPlacementAndPerDay() {
        val ads = repository()
        repeat(3) { assertTrue(ads.find("child-1") is Ad.Article) }
        assertNull(ads.find("child-1"))
        assertTrue(ads.find("child-2") is Ad.Article)
        ads.reset()
        repeat(3) { ads.remove("ad-article") }
        assertNull(ads.find("child-3"))
    }
}
