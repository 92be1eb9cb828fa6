package app.network

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import app.chat.graphql.ChatConversationsAnyUnreadQuery
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubserver.GraphQLServer

/** AccessTokenInterceptor against the GraphQL stand-in: a refused access token is refreshed once with the stored refresh token. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AccessTokenRefreshTest {
    private lateinit var server: GraphQLServer
    private val prefs = ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("token-refresh", 0)
    private var loggedOut = false

    @Before fun start() {
        server = GraphQLServer.start(0)
        prefs.edit().clear().commit()
    }

    @After fun stop() { server.close() }

    /** The app's client with the interceptor as DependencyContainer chains it: the token repository asks a plain client. */
    private fun client(): S.b_2 {
        val repository = TokenRepository(TokenStorage(prefs), feedtest.SignedIn.client(server, null), ReservedMarker(),
            object : LogoutAction { override fun logout() { loggedOut = true } })
        val builder = S.b_2.a_2()
        builder.f = server.url("/graphql")
        builder.c.add(AccessTokenInterceptor(repository, ReservedMarker()))
        return builder.c()
    }

    @Test
    fun aRefusedAccessTokenIsRefreshedAndTheCallGoesThrough() {
        val refresh = post("mutation SignUp(\$s: SignUpInput!) { signUp(signUp: \$s) { refreshToken { value } } }",
            mapOf("s" to mapOf("email" to "token@example.org", "password" to "secret12")))
            .let { ((it["signUp"] as Map<*, *>)["refreshToken"] as Map<*, *>)["value"] as String }
        TokenStorage(prefs).saveRefreshToken(refresh)
        TokenStorage(prefs).saveAccessToken("stale-token")

        val response = runBlocking { client().query(ChatConversationsAnyUnreadQuery()).execute() }

        assertFalse(response.hasErrors())
        assertEquals(false, response.data!!.chatConversationsAnyUnread.anyUnread)
        val stored = prefs.getString(TokenStorage.ACCESS_TOKEN_KEY, null)
        assertNotEquals("stale-token", stored)
        assertTrue(stored!!.isNotEmpty())
        assertFalse(loggedOut)
    }

    @Test
    fun aRefusedRefreshTokenClearsBothTokensAndLogsOut() {
        TokenStorage(prefs).saveRefreshToken("unknown-refresh-token")
        TokenStorage(prefs).saveAccessToken("stale-token")

        val response = runBlocking { client().query(ChatConversationsAnyUnreadQuery()).execute() }

        assertTrue(response.hasErrors())
        assertNull(prefs.getString("refreshToken", null))
        assertEquals("", prefs.getString(TokenStorage.ACCESS_TOKEN_KEY, null))
        assertTrue(loggedOut)
    }

    private fun post(document: String, variables: Map<String, Any?>): Map<*, *> {
        val body = Gson().toJson(mapOf("query" to document, "variables" to variables)).toRequestBody("application/json".toMediaType())
        OkHttpClient().newCall(Request.Builder().url(server.url("/graphql")).post(body).build()).execute().use {
            return Gson().fromJson(it.body!!.string(), Map::class.java)["data"] as Map<*, *>
        }
    }
}
