package app.ads

import android.os.Bundle
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.analytics.FirebaseAnalytics
import community.StandIn
import java.time.LocalDate
import kotlinx.coroutines.runBlocking
import nl24.baby.android.AppStart
import nl24.baby.android.BabyApplication
import nl24.baby.android.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J65: the house ads come from the Ads query and are handed out per placement within their view caps, by the app's own repository. */
@RunWith(RobolectricTestRunner::class)
class HouseAdsTest {
    private val standIn = StandIn(AppStart.PORT)

    @After fun stop() = standIn.close()

    private val app get() = ApplicationProvider.getApplicationContext<BabyApplication>()

    private fun repository(): DefaultAdRepository = standIn.container.run {
        apiStorage.get().saveAccessToken(standIn.signUp("ads@example.org").first)
        (apolloCache.get() as DefaultAdRepository).also { runBlocking { it.query() } }
    }

    /** The today feed's ad slot shows the article ad of the Ads query with its sponsor; its impression and its button's click are tracked, and the button opens its link. */
    @Test
    fun theFeedShowsTheArticleAdWhoseButtonOpensItsLink() {
        val (token, _) = standIn.signUp("ads@example.org")
        standIn.post(token, "mutation(\$c: CreateChildInput!) { createChild(createChild: \$c) { child { id } } }",
            mapOf("c" to mapOf("name" to "Sam", "dateOfBirth" to LocalDate.now().minusDays(15).toString(), "gender" to "MALE")))
        // FeedFragment reads the viewer SDK's keys from the manifest's meta-data, which the manifest doesn't hold yet
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).applicationInfo.metaData = Bundle()
        val activity = standIn.start(token)
        val events = FirebaseAnalytics.getInstance(activity).events
        standIn.open(activity, R.id.fragment_feed)
        standIn.waitForText(activity, "Everything for the nursery.")
        assertTrue(standIn.shown(activity).toString(), "Baby shop" in standIn.shown(activity))
        standIn.waitUntil { events.any { it.name == "ad_show" } }
        assertEquals("spring-sale", events.single { it.name == "ad_show" }.params!!.getString("tracking_key"))

        standIn.tap(activity, "Shop")
        assertEquals("Baby shop", events.single { it.name == "ad_clicked" }.params!!.getString("sponsorName"))
        assertEquals("https://shop.example/spring", shadowOf(activity).nextStartedActivity.dataString)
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
