package app.network

import android.app.Application
import android.content.Context
import app.graphql2.ReadUnreadNotificationsQuery
import app.injection.ApolloModule
import app.injection.NetworkModule
import app.model.input.DateScalarType
import app.model.input.DateTimeScalarType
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubserver.GraphQLServer

/**
 * J6 stay logged in: with an access token the server no longer accepts, the app's access-token interceptor
 * fetches a new one with the stored refresh token (AccessToken query) and repeats the call. The clients are
 * built as DependencyContainer's branches 1 and 6 build them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StayLoggedInJobTest {
    private lateinit var server: GraphQLServer
    private var loggedOut = 0

    @Before fun start() { server = GraphQLServer.start(0) }

    @After fun stop() { server.close() }

    private fun storage(refreshToken: String): TokenStorage {
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("api-" + System.nanoTime(), Context.MODE_PRIVATE)
        return TokenStorage(prefs).apply {
            saveRefreshToken(refreshToken)
            saveAccessToken("expired-access-token")
        }
    }

    /** Branch 6's token client and repository, then branch 1's client with the interceptor. */
    private fun client(storage: TokenStorage): S.b_2 {
        val tokenBuilder = S.b_2.a_2()
        tokenBuilder.f = server.url("/graphql")
        tokenBuilder.b(DateScalarType.type, ApolloModule())
        tokenBuilder.b(DateTimeScalarType.type, NetworkModule())
        val logout = object : LogoutAction { override fun logout() { loggedOut++ } }
        val tokens = TokenRepository(storage, tokenBuilder.c(), ReservedMarker(), logout)
        val builder = S.b_2.a_2()
        builder.f = server.url("/graphql")
        builder.c.add(AccessTokenInterceptor(tokens, ReservedMarker()))
        builder.b(DateScalarType.type, ApolloModule())
        builder.b(DateTimeScalarType.type, NetworkModule())
        return builder.c()
    }

    private fun signUp(): String {
        val document = "mutation SignUp(\$signUp: SignUpInput!) { signUp(signUp: \$signUp) { refreshToken { value } } }"
        val variables = mapOf("signUp" to mapOf("email" to "stay${System.nanoTime()}@example.org", "password" to "secret12"))
        val body = Gson().toJson(mapOf("query" to document, "variables" to variables)).toRequestBody("application/json".toMediaType())
        OkHttpClient().newCall(Request.Builder().url(server.url("/graphql")).post(body).build()).execute().use {
            val data = Gson().fromJson(it.body!!.string(), Map::class.java)["data"] as Map<*, *>
            return ((data["signUp"] as Map<*, *>)["refreshToken"] as Map<*, *>)["value"] as String
        }
    }

    @Test
    fun anExpiredAccessTokenIsRefreshedAndTheCallRepeated() = runBlocking {
        val storage = storage(signUp())
        val response = client(storage).query(ReadUnreadNotificationsQuery()).execute()
        assertFalse(response.hasErrors())
        assertFalse(response.data!!.notificationsAnyUnread.anyUnread)
        val stored = storage.preferences.getString(TokenStorage.ACCESS_TOKEN_KEY, null)
        assertNotEquals("expired-access-token", stored)
        assertTrue(stored!!.isNotBlank())
        assertEquals(0, loggedOut)
    }

    @Test
    fun aRefusedRefreshTokenClearsBothTokensAndLogsOut() = runBlocking {
        val storage = storage("unknown-refresh-token")
        val response = client(storage).query(ReadUnreadNotificationsQuery()).execute()
        assertTrue(response.hasErrors())
        assertEquals(1, loggedOut)
        assertNull(storage.preferences.getString("refreshToken", null))
        assertEquals("", storage.preferences.getString(TokenStorage.ACCESS_TOKEN_KEY, null))
    }
}
