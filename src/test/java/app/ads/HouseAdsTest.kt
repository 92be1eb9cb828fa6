package app.ads

import android.app.Activity
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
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
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The house ads come from the Ads query (the feed's and a topic's) and are handed out per placement within their view caps, by the app's own repository. */
@RunWith(RobolectricTestRunner::class)
class HouseAdsTest {
    private val standIn = StandIn(AppStart.PORT)

    @After fun stop() = standIn.close()

    private fun repository(): DefaultAdRepository = standIn.container.run {
        apiStorage.get().saveAccessToken(standIn.signUp("ads@example.org").first)
        (apolloCache.get() as DefaultAdRepository).also { runBlocking { it.refreshCampaigns() } }
    }

    /** The Today tab of a child 20 days old shows the seeded feed's ad card (day 15) filled with the Ads query's article; its button counts the click and opens the link. */
    @Test
    fun theFeedShowsTheArticleAdOfTheAdsQuery() {
        val activity = feedUntil("feed-ads@example.org") { standIn.shown(it).any { "Spring sale" in it } }
        assertTrue(standIn.shown(activity).toString(), standIn.shown(activity).any { "Spring sale" in it })
        standIn.tap(activity, "Shop")
        assertTrue(FirebaseAnalytics.getInstance(activity).events.any { it.name == "ad_clicked" && it.params?.getString("tracking_key") == "spring-sale" })
        assertEquals("https://shop.example/spring", shadowOf(activity.application).nextStartedActivity?.dataString)
        standIn.takeDown(activity)
    }

    /** The Today tab of a child 20 days old, scrolled until it [shows] what the test looks for; [before] runs once the user is signed up. */
    private fun feedUntil(email: String, before: () -> Unit = {}, shows: (Activity) -> Boolean): Activity {
        val (token, _) = standIn.signUp(email)
        standIn.child(token, "Sam", LocalDate.now().minusDays(20).toString())
        before()
        val activity = standIn.start(token)
        activity.findViewById<BottomNavigationView>(R.id.bottom_nav_view).selectedItemId = R.id.blogFragment
        val list = { standIn.nodes(activity).lastOrNull { SemanticsProperties.VerticalScrollAxisRange in it.config } }
        standIn.waitUntil {
            frame(activity)
            shows(activity) || run { list()?.config?.get(SemanticsActions.ScrollBy)?.action?.invoke(0f, 150f); false }
        }
        return activity
    }

    /** A topic opened from the Community tab shows the Ads query's MESSAGES ad after its second reply, counted as shown; a tap on it opens its link and counts the click. */
    @Test
    @Config(qualifiers = "h2000dp")
    fun aTopicShowsTheMessagesAdBetweenItsReplies() {
        val activity = topicWithTwoReplies("topic-ads@example.org")
        CommunityScreens.waitForText(standIn, activity, "Car seats")
        val shown = { FirebaseAnalytics.getInstance(activity).events.any { it.name == "ad_show" && it.params?.getString("tracking_key") == "car-seats" } }
        CommunityScreens.waitFor(standIn, activity, shown)
        assertTrue(shown())
        standIn.tap(activity, "Car seats")
        assertTrue(FirebaseAnalytics.getInstance(activity).events.any { it.name == "ad_clicked" && it.params?.getString("tracking_key") == "car-seats" })
        assertEquals("https://shop.example/car-seats", shadowOf(activity.application).nextStartedActivity?.dataString)
        standIn.idle()
    }

    /** My topic "Car trips" with two replies, opened from the Community tab; [before] runs once it is written. */
    private fun topicWithTwoReplies(email: String, before: () -> Unit = {}): Activity {
        val (me, _) = standIn.signUp(email)
        val topicId = standIn.topic(me, "Car trips")
        listOf("Short ones", "With breaks").forEach { standIn.reply(me, topicId, it) }
        before()
        val activity = standIn.start(me)
        CommunityScreens.openTopic(standIn, activity, "Car trips")
        return activity
    }

    /** With the article's 3 views of the day counted, the feed's ad slot shows the HTML embed (no cap) in a web view. */
    @Test
    fun theFeedShowsTheEmbedAdOnceTheArticleIsCapped() {
        val capped = { repeat(3) { (standIn.container.apolloCache.get() as DefaultAdRepository).countAdView("ad-article") } }
        val activity = feedUntil("feed-embed@example.org", capped) { embed(it) != null }
        assertEmbedTracked(activity, embed(activity)!!)
        standIn.takeDown(activity)
    }

    /** With the image ad's 3 views of the day counted, a topic shows the HTML embed after its second reply. */
    @Test
    @Config(qualifiers = "h2000dp")
    fun aTopicShowsTheEmbedAdOnceTheImageIsCapped() {
        val activity = topicWithTwoReplies("topic-embed@example.org") { repeat(3) { (standIn.container.apolloCache.get() as DefaultAdRepository).countAdView("ad-image") } }
        CommunityScreens.waitFor(standIn, activity) { embed(activity) != null }
        assertEmbedTracked(activity, embed(activity)!!)
        assertEquals("https://shop.example/letter", shadowOf(activity.application).nextStartedActivity?.dataString)
        standIn.idle()
    }

    private fun embed(activity: Activity) = views(activity.window.decorView).filterIsInstance<WebView>()
        .firstOrNull { "weekly letter" in (shadowOf(it).lastLoadDataWithBaseURL?.data ?: "") }

    /** The embed's loaded page counts as shown and as a view of the day; a link tapped in it counts as a click. */
    private fun assertEmbedTracked(activity: Activity, web: WebView) {
        val events = { name: String -> FirebaseAnalytics.getInstance(activity).events.any { it.name == name && it.params?.getString("tracking_key") == "newsletter" } }
        val client = shadowOf(web).webViewClient
        client.onPageFinished(web, "http://localhost/")
        assertTrue(events("ad_show"))
        assertEquals(1, standIn.container.apolloPreferences.get().getInt("AD_VIEWS_KEY_PREFIX_${LocalDate.now().toEpochDay()}_ad-embed", 0))
        client.shouldOverrideUrlLoading(web, object : WebResourceRequest {
            override fun getUrl() = Uri.parse("https://shop.example/letter")
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        })
        assertTrue(events("ad_clicked"))
    }

    /** An ad capped at 3 is served three times per placement and not after its 3rd view of the day; the HTML embed, with no cap, still is. */
    @Test
    fun anAdStopsAtItsCapPerPlacementAndPerDay() {
        val ads = repository()
        repeat(3) { assertTrue(ads.selectFeedAd("child-1") is Ad.Article) }
        assertTrue(ads.selectFeedAd("child-1") is Ad.EmptyAd)
        assertTrue(ads.selectFeedAd("child-2") is Ad.Article)
        ads.reset()
        repeat(3) { ads.countAdView("ad-article") }
        repeat(4) { assertTrue(ads.selectFeedAd("child-3") is Ad.EmptyAd) }
    }
}
