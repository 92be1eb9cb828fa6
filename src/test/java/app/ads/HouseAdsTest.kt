package app.ads

import community.StandIn
import kotlinx.coroutines.runBlocking
import nl24.baby.android.AppStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J65: the house ads come from the Ads query and are handed out per placement within their view caps, by the app's own repository. */
@RunWith(RobolectricTestRunner::class)
class HouseAdsTest {
    private val standIn = StandIn(AppStart.PORT)

    @After fun stop() = standIn.close()

    private fun repository(): DefaultAdRepository = standIn.container.run {
        apiStorage.get().saveAccessToken(standIn.signUp("ads@example.org").first)
        (apolloCache.get() as DefaultAdRepository).also { runBlocking { it.query() } }
    }

    @Test
    fun theFeedGetsTheArticleAdOfTheAdsQuery() {
        val feedAd = repository().find("child-1") as Ad.Article
        assertEquals("ad-article", feedAd.id)
        assertEquals("spring-sale", feedAd.tag)
        assertEquals("Baby shop", feedAd.sponsor!!.name)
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
