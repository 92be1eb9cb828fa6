package diary.repository

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.datastore.preferences.core.stringPreferencesKey
import com.google.firebase.messaging.FirebaseMessaging
import community.StandIn
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import nl24.baby.android.AppStart
import nl24.baby.android.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** MainActivity's start registers this device's push token for the signed-in user, and log-out on the account screen withdraws it. */
@RunWith(RobolectricTestRunner::class)
class PushRegistrationTest {
    private val standIn = StandIn(AppStart.PORT)

    @After fun stop() = standIn.close()

    /**
     * The key the manager's dataStore is read at; a null value there means no token was recorded.
     */
    private val pushToken = stringPreferencesKey("pushToken")

    /** The app's push registration, signed in with [bearer] if any (as the sign-in screen leaves the token storage). */
    private fun manager(bearer: String?): PushTokenManager = standIn.container.run {
        // With a null bearer nothing is saved, so the manager runs without an access token.
        if (bearer != null) apiStorage.get().saveAccessToken(bearer)
        pushRegistrationService.get() as PushTokenManager
    }

    /** The push tokens the stand-in holds for the user of [token]. */
    private fun devices(token: String) = (standIn.post(token, "{ devices { token } }", emptyMap())["devices"] as List<*>).map { (it as Map<*, *>)["token"] }

    @Test
    fun theStartRegistersTheTokenAndLogOutWithdrawsIt() {
        val (token, _) = standIn.signUp("push@example.org")
        val activity = standIn.start(token)
        // The device token the app is expected to send to the server.
        val device = FirebaseMessaging.getInstance().token.result
        // Registration runs asynchronously after start, so the test polls the server before
        // comparing.
        standIn.waitUntil { devices(token).isNotEmpty() }
        assertEquals(listOf(device), devices(token))

        standIn.open(activity, R.id.fragment_settings)
        standIn.tap(activity, activity.getString(R.string.account))
        standIn.tap(activity, activity.getString(R.string.alert_logout_title))
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Withdrawal is asynchronous too, so the test polls until the device list is empty.
        standIn.waitUntil { devices(token).isEmpty() }
        assertEquals(emptyList<Any>(), devices(token))
    }

    @Test
    fun nothingIsRecordedWithoutAUserOrWhenTheServerRefuses() = runBlocking {
        val loggedOut = manager(null)
        loggedOut.registerPushToken("device-1")
        assertNull(loggedOut.dataStore.data.first()[pushToken])
        val refused = manager("not-a-token")
        refused.registerPushToken("device-1")
        assertNull(refused.dataStore.data.first()[pushToken])
    }
}
