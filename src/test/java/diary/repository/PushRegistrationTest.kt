package diary.repository

import androidx.datastore.preferences.core.stringPreferencesKey
import com.google.firebase.messaging.FirebaseMessaging
import community.StandIn
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import nl24.baby.android.AppStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J62: this device's push token goes to the server once a user is signed in, and is withdrawn again; through the app's container. */
@RunWith(RobolectricTestRunner::class)
class PushRegistrationTest {
    private val standIn = StandIn(AppStart.PORT)

    @After fun stop() = standIn.close()

    private val pushToken = stringPreferencesKey("pushToken")

    /** The app's push registration, signed in with [bearer] if any (as the sign-in screen leaves the token storage). */
    private fun manager(bearer: String?): PushTokenManager = standIn.container.run {
        if (bearer != null) apiStorage.get().saveAccessToken(bearer)
        pushRegistrationService.get() as PushTokenManager
    }

    @Test
    fun theTokenIsRegisteredOnceAndWithdrawnOnLogOut() = runBlocking {
        val manager = manager(standIn.signUp("push@example.org").first)
        manager.getFeedHeaderForChild(null)
        val sent = manager.dataStore.data.first()[pushToken]
        assertEquals(FirebaseMessaging.getInstance().token.result, sent)
        manager.getAllFeedHeaders()
        assertNull(manager.dataStore.data.first()[pushToken])
    }

    @Test
    fun nothingIsRecordedWithoutAUserOrWhenTheServerRefuses() = runBlocking {
        val loggedOut = manager(null)
        loggedOut.getFeedHeaderForChild("device-1")
        assertNull(loggedOut.dataStore.data.first()[pushToken])
        val refused = manager("not-a-token")
        refused.getFeedHeaderForChild("device-1")
        assertNull(refused.dataStore.data.first()[pushToken])
    }
}
