package app.ads

import android.app.Application
import android.content.Context
import app.ads.Ad
import feedtest.SignedIn
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubserver.GraphQLServer

/** J65: the house ads come from the Ads query and are handed out per placement within their view caps. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class HouseAdsTest {
    private lateinit var server: GraphQLServer

    @Before fun start() { server = GraphQLServer.start(0) }

    @After fun stop() { server.close() }

    private fun repository(): DefaultAdRepository {
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("ads", Context.MODE_PRIVATE)
        return DefaultAdRepository(SignedIn.client(server, SignedIn.token(server)), prefs).also { runBlocking { it.query() } }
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
