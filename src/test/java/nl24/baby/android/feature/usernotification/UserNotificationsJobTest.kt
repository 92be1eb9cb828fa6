package nl24.baby.android.feature.usernotification

import android.app.Activity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.navigation.findNavController
import community.StandIn
import nl24.baby.android.AppStart
import nl24.baby.android.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * J63: the friends hub's bell shows unread notifications and opens the list; a tapped friendship request is read and
 * opens its sender's profile; "mark all read" reads the rest, and the bell goes out.
 */
@RunWith(RobolectricTestRunner::class)
class UserNotificationsJobTest {
    private val standIn = StandIn(AppStart.PORT)

    @After fun stop() = standIn.close()

    @Test
    fun theBellOpensTheNotificationsAndTappedOrAllAreRead() {
        val (me, myId) = standIn.signUp("me@example.org")
        val (friend, friendId) = standIn.signUp("friend@example.org")
        val (other, otherId) = standIn.signUp("other@example.org")
        standIn.befriend(friend, myId, me, friendId)
        standIn.befriend(other, myId, me, otherId)
        val activity = standIn.start(me)
        val nav = activity.findNavController(R.id.nav_host_fragment)
        standIn.open(activity, R.id.friendsTabFragment)
        standIn.waitUntil { bellShows(activity, R.drawable.ic_badge) }
        assertEquals(true, bellShows(activity, R.drawable.ic_badge))

        toolbar(activity).menu.performIdentifierAction(R.id.notifications, 0)
        val request = activity.getString(R.string.user_offer_friendship, "friend", activity.getString(R.string.timeSpan_justNow))
        standIn.waitForText(activity, request)
        standIn.tap(activity, request)
        assertEquals(R.id.userProfileFragment, nav.currentDestination!!.id)
        standIn.waitUntil { statuses(me) == mapOf(friendId to "READ", otherId to "UNREAD") }
        assertEquals(mapOf(friendId to "READ", otherId to "UNREAD"), statuses(me))

        nav.navigateUp()
        standIn.idle()
        standIn.tap(activity, activity.getString(R.string.mark_all_read))
        standIn.waitUntil { statuses(me).values.all { it == "READ" } }
        assertEquals(mapOf(friendId to "READ", otherId to "READ"), statuses(me))
        nav.navigateUp()
        standIn.waitUntil { bellShows(activity, R.drawable.ic_bell) }
        assertEquals(true, bellShows(activity, R.drawable.ic_bell))
        standIn.idle()
    }

    private fun toolbar(activity: Activity) = activity.findViewById<Toolbar>(R.id.toolbar)

    /** Whether the bell item shows the art [icon] (the placeholders differ in size). */
    private fun bellShows(activity: Activity, icon: Int) =
        toolbar(activity).menu.findItem(R.id.notifications)?.icon?.intrinsicWidth == ContextCompat.getDrawable(activity, icon)!!.intrinsicWidth

    /** The status of each of my notifications on the stand-in, by its sender. */
    private fun statuses(token: String): Map<String, String> =
        (standIn.post(token, "query(\$l: ListNotificationsInput!) { notifications(listNotifications: \$l) { status user { id } } }",
            mapOf("l" to emptyMap<String, Any>()))["notifications"] as List<*>)
            .associate { n -> ((n as Map<*, *>)["user"] as Map<*, *>)["id"] as String to n["status"] as String }
}
