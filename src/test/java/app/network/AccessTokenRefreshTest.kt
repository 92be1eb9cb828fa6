package app.network

import app.chat.graphql.ChatConversationsAnyUnreadQuery
import com.google.android.material.bottomnavigation.BottomNavigationView
import nl24.baby.android.R
import community.StandIn
import kotlinx.coroutines.runBlocking
import nl24.baby.android.AppStart
import nl24.baby.android.ui.view.MainComposeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The app's client (AccessTokenInterceptor as the container chains it) refreshes a refused access token once with the stored refresh token. */
@RunWith(RobolectricTestRunner::class)
class AccessTokenRefreshTest {
    private val standIn = StandIn(AppStart.PORT)
    private val prefs get() = standIn.container.apiStorage.get().preferences

    @After fun stop() = standIn.close()

    /** A call through the client BabyApplication holds, the stored access token gone stale. */
    private fun call() = runBlocking {
        prefs.edit().putString(TokenStorage.ACCESS_TOKEN_KEY, "stale-token").commit()
        ApolloHolder.apolloClient.query(ChatConversationsAnyUnreadQuery()).execute()
    }

    /** Whether the app logged out: it restarts at MainComposeActivity. */
    private fun loggedOut() = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.component?.className == MainComposeActivity::class.java.name

    /** MainActivity started with a stale access token and a valid refresh token shows the user's profile. */
    @Test
    fun aRefusedAccessTokenIsRefreshedAndTheProfileShows() {
        standIn.signUp("token@example.org")
        val refresh = (standIn.post(null, "mutation(\$s: SignInInput!) { signIn(signIn: \$s) { refreshToken { value } } }",
            mapOf("s" to mapOf("email" to "token@example.org", "password" to "secret12")))["signIn"] as Map<*, *>).let { (it["refreshToken"] as Map<*, *>)["value"] as String }
        val activity = standIn.start("stale-token", refresh)
        activity.findViewById<BottomNavigationView>(R.id.bottom_nav_view).selectedItemId = R.id.cardsOverviewFragment
        standIn.waitForText(activity, "token")

        val stored = prefs.getString(TokenStorage.ACCESS_TOKEN_KEY, null)
        assertNotEquals("stale-token", stored)
        assertTrue(stored!!.isNotEmpty())
        assertFalse(loggedOut())
    }

    @Test
    fun aRefusedRefreshTokenClearsBothTokensAndLogsOut() {
        prefs.edit().putString("refreshToken", "unknown-refresh-token").commit()
        val response = call()

        assertTrue(response.hasErrors())
        assertNull(prefs.getString("refreshToken", null))
        assertEquals("", prefs.getString(TokenStorage.ACCESS_TOKEN_KEY, null))
        assertTrue(loggedOut())
    }
}
