package app.ads

import android.app.Application
import android.content.Context
import app.ads.model.Ad
import com.apollographql.apollo3.api.ApolloRequest
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Operation
import com.apollographql.apollo3.interceptor.ApolloInterceptor
import com.apollographql.apollo3.interceptor.ApolloInterceptorChain
import com.google.gson.Gson
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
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
        val builder = S.b_2.a_2()
        builder.f = server.url("/graphql")
        builder.c.add(Bearer(signedInToken()))
        return DefaultAdRepository(builder.c(), prefs).also { runBlocking { it.query() } }
    }

    @Test
    fun theFeedGetsTheArticleAdOfTheAdsQuery() {
        val ads = repository()
        val feedAd = ads.find("child-1") as Ad.Article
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

    private class Bearer(private val token: String) : ApolloInterceptor {
        override fun <D : Operation.Data> intercept(request: ApolloRequest<D>, chain: ApolloInterceptorChain): Flow<ApolloResponse<D>> =
            chain.proceed(request.newBuilder().addHttpHeader("Authorization", "Bearer $token").build())
    }

    private fun signedInToken(): String {
        val refresh = post(
            "mutation SignUp(\$signUp: SignUpInput!) { signUp(signUp: \$signUp) { refreshToken { value } } }",
            mapOf("signUp" to mapOf("email" to "ads@example.org", "password" to "secret12")),
        ).let { ((it["signUp"] as Map<*, *>)["refreshToken"] as Map<*, *>)["value"] as String }
        return post(
            "query AccessToken(\$accessTokenInput: AccessTokenInput!) { accessToken(accessToken: \$accessTokenInput) { value } }",
            mapOf("accessTokenInput" to mapOf("refreshToken" to refresh)),
        ).let { (it["accessToken"] as Map<*, *>)["value"] as String }
    }

    private fun post(document: String, variables: Map<String, Any?>): Map<*, *> {
        val body = Gson().toJson(mapOf("query" to document, "variables" to variables)).toRequestBody("application/json".toMediaType())
        OkHttpClient().newCall(Request.Builder().url(server.url("/graphql")).post(body).build()).execute().use {
            return Gson().fromJson(it.body!!.string(), Map::class.java)["data"] as Map<*, *>
        }
    }
}
