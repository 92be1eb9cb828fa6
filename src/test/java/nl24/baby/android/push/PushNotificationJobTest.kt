/*
 * Drives push handling under Robolectric: each test turns key/value pairs into an FCM
 * messaging-event intent, starts BabyFirebaseMessagingService with it, and reads what was posted
 * from the shadow NotificationManager. A tap is replayed by launching MainActivity with the
 * notification's saved content intent, then taking the activity that launch started with
 * navigation deep-link ids and launching MainActivity again with it. Tests that need a signed-in
 * user save a StandIn account's token in the app container before delivering. Tests that deliver
 * two messages idle the main looper between them so the first one's posted work runs first.
 */
package nl24.baby.android.push

import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.FirebaseMessagingService
import community.StandIn
import nl24.baby.android.AppStart
import nl24.baby.android.R
import nl24.baby.android.activity.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import stubserver.GraphQLServer

/**
 * A push message as FCM delivers it reaches the app's messaging service (injected by the app's own
 * container), which shows the catalogue's notification; its tap opens MainActivity, whose deep link opens
 * the message's screen (the notifications list), with the arguments of that message alone. A message outside the
 * catalogue shows nothing.
 */
@RunWith(RobolectricTestRunner::class)
class PushNotificationJobTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    /**
     * Each pair becomes a string extra; startCommand(0, 1) passes flags 0 and start id 1, so the
     * service handles the intent as a single delivered message.
     */
    private fun deliver(vararg data: Pair<String, String>) {
        val intent = Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT)
        data.forEach { (key, value) -> intent.putExtra(key, value) }
        Robolectric.buildService(BabyFirebaseMessagingService::class.java, intent).create().startCommand(0, 1)
    }

    @Test
    fun aPushMessageShowsItsNotificationAndTheTapOpensItsScreen() {
        StandIn(AppStart.PORT).use { standIn ->
            standIn.container.apiStorage.get().saveAccessToken(standIn.signUp("push@example.org").first)
            // The analytics event list keeps earlier events, so before marks where this test's
            // events begin and drop(before) skips the older ones.
            val events = FirebaseAnalytics.getInstance(app).events
            val before = events.size
            deliver(
                "title_loc_key" to "push_notification_title",
                "body_loc_key" to "push_notification_body",
                "body_loc_args" to "[\"Emma heeft gereageerd\"]",
                "card_id" to "card-7",
            )
            // single() fails unless exactly one notification was posted, so no group summary may
            // appear for a message without group_key.
            val shown = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
            assertEquals(app.getString(R.string.push_notification_title), shown.extras.getString(Notification.EXTRA_TITLE))
            // The expected text is the only body_loc_args entry, so the body must be filled from
            // that JSON array.
            assertEquals("Emma heeft gereageerd", shown.extras.getString(Notification.EXTRA_TEXT))
            // The card_id extra must reach the push_received event under push_card_id; params!!
            // fails if the event carries no parameters.
            assertEquals("card-7", events.drop(before).single { it.name == "push_received" }.params!!.getString("push_card_id"))

            val screen = tap(standIn, shown)
            assertEquals("card-7", events.drop(before).single { it.name == "push_opened" }.params!!.getString("push_card_id"))
            // Waiting for the title text lets the deep-link navigation finish before the back
            // stack's destination is read.
            standIn.waitForText(screen, app.getString(R.string.user_notifications_title))
            assertEquals(R.id.userNotificationsFragment, screen.findNavController(R.id.nav_host_fragment).currentDestination!!.id)
            standIn.idle()
        }
    }

    /** Taps [notification]: MainActivity opens, and the screen that its deep link starts. */
    private fun tap(standIn: StandIn, notification: Notification): MainActivity {
        // savedIntent is the Intent wrapped in the PendingIntent, which the test launches directly
        // instead of sending.
        val tap = shadowOf(notification.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, tap.component!!.className)
        // setup() runs the activity through create, start and resume; the deep link is expected to
        // show up as a further started activity rather than as in-place navigation.
        Robolectric.buildActivity(MainActivity::class.java, tap).setup()
        standIn.idle()
        // The sequence drains started activities until the shadow returns null; single() fails if
        // none of them, or more than one, carries KEY_DEEP_LINK_IDS.
        val deepLink = generateSequence { shadowOf(app).nextStartedActivity }.toList().single { it.hasExtra(NavController.KEY_DEEP_LINK_IDS) }
        return Robolectric.buildActivity(MainActivity::class.java, deepLink).setup().get()
    }

    /** Two friends' chat pushes in a row, the first naming a message and the second none: the second's tap opens its own
     *  chat, with no message of the first. */
    @Test
    fun eachChatPushOpensItsOwnChat() {
        StandIn(AppStart.PORT).use { standIn ->
            val (me, myId) = standIn.signUp("reader@example.org")
            val conversations = listOf("first", "second").map { name ->
                val (friend, friendId) = standIn.signUp("$name@example.org")
                standIn.befriend(me, friendId, friend, myId)
                standIn.chat(friend, myId, "Hello from $name")
                (standIn.post(me, "query(\$c: ChatConversationInput!) { chatConversation(chatConversation: \$c) { id } }",
                    mapOf("c" to mapOf("userIds" to listOf(friendId))))["chatConversation"] as Map<*, *>)["id"] as String
            }
            standIn.container.apiStorage.get().saveAccessToken(me)
            val chat = arrayOf("title_loc_key" to "push_chat_message_title", "body_loc_key" to "push_chat_message_body")
            // Only the first push carries message_id, so a value that leaked into the second
            // push's tap would show in the arguments checked below.
            deliver(*chat, "body_loc_args" to "[\"first\"]", "conversation_id" to conversations[0], "message_id" to "message-1")
            ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS)
            deliver(*chat, "body_loc_args" to "[\"second\"]", "conversation_id" to conversations[1])
            // Both notifications share a title, so the second is picked by its formatted body
            // text.
            val second = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
                .single { it.extras.getString(Notification.EXTRA_TEXT) == app.getString(R.string.push_chat_message_body, "second") }

            val screen = tap(standIn, second)
            val chats = screen.findNavController(R.id.nav_host_fragment)
            // The chat destination may be reached a few frames after launch, so the test polls
            // instead of reading it once.
            standIn.waitUntil { chats.currentDestination?.id == R.id.messages_detail_fragment }
            val arguments = chats.currentBackStackEntry!!.arguments!!
            assertEquals(conversations[1], arguments.getString("conversationId"))
            // An absent messageId shows that the first push's message id did not carry over into
            // the second push's chat arguments.
            assertFalse(arguments.containsKey("messageId"))
            standIn.idle()
        }
    }

    @Test
    fun messagesOfOneGroupShareOneSummary() {
        // Only the GraphQL server runs here, with no signed-in user.
        GraphQLServer.start(AppStart.PORT).use {
            repeat(2) {
                deliver(
                    "title_loc_key" to "push_notification_title",
                    "body_loc_key" to "push_notification_body",
                    "body_loc_args" to "[\"Bericht $it\"]",
                    "group_key" to "meldingen",
                )
                ShadowLooper.idleMainLooper(1, TimeUnit.MILLISECONDS)
            }
            // Posts are split by the FLAG_GROUP_SUMMARY bit: two messages are expected on one side
            // and a single summary on the other, all in group meldingen.
            val (summaries, messages) = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
                .partition { it.flags and Notification.FLAG_GROUP_SUMMARY != 0 }
            assertEquals(listOf("meldingen", "meldingen"), messages.map { it.group })
            assertEquals("meldingen", summaries.single().group)
        }
    }

    @Test
    fun aMessageOutsideTheCatalogueShowsNothing() {
        GraphQLServer.start(AppStart.PORT).use {
            // The chat body key paired with the generic title key is a combination the service
            // must reject, so nothing may be posted.
            deliver("title_loc_key" to "push_notification_title", "body_loc_key" to "push_chat_message_body")
            assertTrue(shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.isEmpty())
        }
    }
}
