package diary.repository

import android.app.Application
import android.content.Context
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.stringPreferencesKey
import app.network.TokenStorage
import com.google.firebase.messaging.FirebaseMessaging
import feedtest.SignedIn
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubserver.GraphQLServer

/** J62: this device's push token goes to the server once a user is signed in, and is withdrawn again. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PushRegistrationTest {
    private lateinit var server: GraphQLServer

    @Before fun start() { server = GraphQLServer.start(0) }

    @After fun stop() { server.close() }

    private val pushToken = stringPreferencesKey("pushToken")

    private fun manager(bearer: String, signedIn: Boolean): PushTokenManager {
        val context = RuntimeEnvironment.getApplication()
        val prefs = context.getSharedPreferences("tokens-" + System.nanoTime(), Context.MODE_PRIVATE)
        if (signedIn) prefs.edit().putString("nl24.baby.android.preferences.keys.token", bearer).commit()
        val file = File(context.filesDir, "push-" + System.nanoTime() + ".preferences_pb")
        return PushTokenManager(SignedIn.client(server, bearer), TokenStorage(prefs), FirebaseMessaging.getInstance(), PreferenceDataStoreFactory.create { file })
    }

    @Test
    fun theTokenIsRegisteredOnceAndWithdrawnOnLogOut() = runBlocking {
        val manager = manager(SignedIn.token(server), signedIn = true)
        manager.getFeedHeaderForChild(null)
        val sent = manager.dataStore.data.first()[pushToken]
        assertEquals(FirebaseMessaging.getInstance().token.result, sent)
        manager.getAllFeedHeaders()
        assertNull(manager.dataStore.data.first()[pushToken])
    }

    @Test
    fun nothingIsRecordedWithoutAUserOrWhenTheServerRefuses() = runBlocking {
        val loggedOut = manager(SignedIn.token(server), signedIn = false)
        loggedOut.getFeedHeaderForChild("device-1")
        assertNull(loggedOut.dataStore.data.first()[pushToken])
        val refused = manager("not-a-token", signedIn = true)
        refused.getFeedHeaderForChild("device-1")
        assertNull(refused.dataStore.data.first()[pushToken])
    }
}
