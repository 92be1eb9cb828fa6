/*
 * Follows push settings from MainActivity's settings screen to NotificationsActivity and checks
 * that one flag reaches the server through StandIn. Under Robolectric, the tap on the row only
 * records an activity start. So the started intent is taken from the application's shadow, and
 * NotificationsActivity is built from it by hand. The check box is found through Compose
 * semantics, and the stored flag is read back with a query.
 */
package nl24.baby.android.notifications

import android.app.Activity
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.analytics.FirebaseAnalytics
import community.StandIn
import nl24.baby.android.AppStart
import nl24.baby.android.BabyApplication
import nl24.baby.android.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The settings list's push-settings row opens the push settings, which show the user's flags; a tap on the chat-messages row is stored on the server. */
@RunWith(RobolectricTestRunner::class)
class PushSettingsJobTest {
    private val standIn = StandIn(AppStart.PORT)

    @After fun stop() = standIn.close()

    @Test
    fun switchingChatMessagesIsStoredOnTheServer() {
        val (me, _) = standIn.signUp("me@example.org")
        val main = standIn.start(me)
        standIn.open(main, R.id.fragment_settings)
        // Opening the settings screen logs a screen_view event whose screen_name is settings.
        assertTrue(FirebaseAnalytics.getInstance(main).events.any { it.name == "screen_view" && it.params?.getString("screen_name") == "settings" })
        standIn.tap(main, main.getString(R.string.members))
        val started = shadowOf(ApplicationProvider.getApplicationContext<BabyApplication>()).nextStartedActivity
        assertEquals(NotificationsActivity::class.java.name, started.component!!.className)

        // setup brings the activity to resumed and visible, so its screen is composed before it is
        // read.
        val screen = Robolectric.buildActivity(NotificationsActivity::class.java, started).setup().get()
        val chatMessages = screen.getString(R.string.settings_chat_message)
        standIn.waitForText(screen, chatMessages)
        // A newly signed-up user starts with chat-message pushes on.
        assertEquals(ToggleableState.On, shown(screen, chatMessages))
        standIn.tap(screen, chatMessages)
        standIn.waitUntil { shown(screen, chatMessages) == ToggleableState.Off }
        assertEquals(ToggleableState.Off, shown(screen, chatMessages))
        // Once the switch has settled, the server must hold false.
        assertEquals(false, chatMessagesStored(me))
        standIn.idle()
    }

    /** The state of the check box in the row that reads [label]. */
    private fun shown(screen: Activity, label: String) = standIn.nodes(screen)
        .single { node -> node.config.getOrNull(SemanticsProperties.Text)?.any { it.text == label } == true }
        .children.firstNotNullOf { it.config.getOrNull(SemanticsProperties.ToggleableState) }

    /**
     * Returns null instead of throwing if the field is missing from userSettings, so the assertion
     * then fails on false against null.
     */
    private fun chatMessagesStored(token: String) = (standIn.post(token, "{ userSettings { notifyNewChatMessage } }", emptyMap())["userSettings"] as Map<*, *>)["notifyNewChatMessage"]
}
