/*
 * Checks the notification list in MainActivity against a StandIn on AppStart.PORT, reading server
 * state back with GraphQL queries through standIn.post. The first test makes two friendships and
 * waits for the toolbar bell to show its badge. It opens the list through the menu item, taps one
 * request, then marks all read, checking both the screen and the stored statuses after each step.
 * The second test links two users as partners, has both rate the same name through the app's own
 * repository, and follows the match notification to the names screen, checking the back stack.
 * waitForText forces measure and layout before each check, so lazily composed rows exist to be
 * read.
 */
package nl24.baby.android.feature.usernotification

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.navigation.findNavController
import app.onboarding.BirthCardReaction
import community.StandIn
import kotlinx.coroutines.runBlocking
import nl24.baby.android.AppStart
import nl24.baby.android.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The friends hub's bell shows unread notifications and opens their list, which shows the friendship requests; a
 * tapped request opens the requester's profile and is read alone; "mark all read" reads the rest on the server, and the
 * bell goes out.
 */
@RunWith(RobolectricTestRunner::class)
class UserNotificationsJobTest {
    private val standIn = StandIn(AppStart.PORT)

    @After fun stop() = standIn.close()

    @Test
    fun theBellOpensTheNotificationsWhichOpenTheirTargetAndAreAllMarkedRead() {
        // Each signUp returns a token and a user id. The token acts as that user, and the id names
        // the user in befriend and in the profile's arguments.
        val (me, myId) = standIn.signUp("me@example.org")
        val (friend, friendId) = standIn.signUp("friend@example.org")
        val (other, otherId) = standIn.signUp("other@example.org")
        standIn.befriend(friend, myId, me, friendId)
        standIn.befriend(other, myId, me, otherId)
        val activity = standIn.start(me)
        val nav = activity.findNavController(R.id.nav_host_fragment)
        standIn.open(activity, R.id.chatsFragment)
        // The bell only changes once the notifications have been fetched, so the test waits
        // instead of asserting at once.
        standIn.waitUntil { bellShows(activity, R.drawable.ic_badge) }
        assertEquals(true, bellShows(activity, R.drawable.ic_badge))

        // Runs the menu item's action as a selection would, without a click on the view.
        toolbar(activity).menu.performIdentifierAction(R.id.notifications, 0)
        val justNow = activity.getString(R.string.timeSpan_justNow)
        val request = activity.getString(R.string.user_offer_friendship, "friend", justNow)
        waitForText(activity, request)
        waitForText(activity, activity.getString(R.string.user_offer_friendship, "other", justNow))
        // Both requests are still unread; opening the list does not read them.
        assertEquals(listOf("UNREAD", "UNREAD"), statuses(me))

        standIn.tap(activity, request)
        // Tapping one request reads only that request. The statuses are sorted so the check does
        // not depend on the query's order.
        standIn.waitUntil { nav.currentDestination?.id == R.id.userProfileFragment && statuses(me).sorted() == listOf("READ", "UNREAD") }
        assertEquals(R.id.userProfileFragment, nav.currentDestination?.id)
        // The profile is opened for the requester whose request was tapped.
        assertEquals(friendId, nav.currentBackStackEntry?.arguments?.getString("userId"))
        assertEquals(listOf("READ", "UNREAD"), statuses(me).sorted())

        nav.navigateUp()
        waitForText(activity, request)
        standIn.tap(activity, activity.getString(R.string.mark_all_read))
        // Mark all read reads the remaining unread request on the server.
        standIn.waitUntil { statuses(me) == listOf("READ", "READ") }
        assertEquals(listOf("READ", "READ"), statuses(me))
        nav.navigateUp()
        // Once the list is left with nothing unread, the bell goes back to the plain icon.
        standIn.waitUntil { bellShows(activity, R.drawable.ic_bell) }
        assertEquals(true, bellShows(activity, R.drawable.ic_bell))
        standIn.idle()
    }

    /** A partners' name match opens the names' matches in two steps: the numbered action to the tools graph, then the
     *  tools' names action. */
    @Test
    fun aNameMatchOpensTheMatchedNamesThroughTheTools() {
        val (me, _) = standIn.signUp("me@example.org")
        val (partner, _) = standIn.signUp("partner@example.org")
        val link = standIn.post(me, "mutation(\$i: CreateInvitationInput!) { createInvitation(createInvitation: \$i) { invitation { shareUrl } } }",
            mapOf("i" to mapOf("type" to "PARTNER"))).let { ((it["createInvitation"] as Map<*, *>)["invitation"] as Map<*, *>)["shareUrl"] as String }
        standIn.post(partner, "mutation(\$i: AcceptInvitationInput!) { acceptInvitation(acceptInvitation: \$i) { status } }", mapOf("i" to mapOf("id" to link.substringAfterLast('/'))))
        for (token in listOf(partner, me)) runBlocking {
            // The access token is saved in the app's storage before the repository is fetched, so
            // each rating is sent as that user. The partner rates first and this user second, and
            // the two like ratings of the same name are what the match notification reports.
            standIn.container.run { apiStorage.get().saveAccessToken(token); babyRepository.get() }.rateNames(listOf("name-emma"), "name-emma", BirthCardReaction.Like)
        }
        val activity = standIn.start(me)
        val nav = activity.findNavController(R.id.nav_host_fragment)
        standIn.open(activity, R.id.userNotificationsFragment)
        val match = activity.getString(R.string.baby_name_match_notification, "partner", activity.getString(R.string.timeSpan_justNow))
        waitForText(activity, match)
        standIn.tap(activity, match)
        standIn.waitUntil { nav.currentDestination?.id == R.id.ralriMexFragment }
        assertEquals(R.id.ralriMexFragment, nav.currentDestination?.id)
        // The names screen opens on its favorites tab, filtered to matches.
        assertEquals("favorites" to "matches", nav.currentBackStackEntry?.arguments?.run { getString("tab") to getString("filter") })
        // The tools screen sits just below the names screen on the back stack, which shows the
        // two-step route.
        assertEquals(R.id.toolsFragment, nav.previousBackStackEntry?.destination?.id)
        standIn.idle()
    }

    /** Runs the main looper with a layout pass each time (a lazy list composes its rows when it is measured), until the activity shows [text]. */
    private fun waitForText(activity: Activity, text: String) {
        standIn.waitUntil {
            val root = activity.window.decorView
            // The EXACTLY specs use the current width and height, so the pass refreshes layout
            // without changing the size.
            root.measure(View.MeasureSpec.makeMeasureSpec(root.width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(root.height, View.MeasureSpec.EXACTLY))
            root.layout(root.left, root.top, root.right, root.bottom)
            // Each Compose root is then measured and laid out itself.
            composeRoots(root).forEach { it.measureAndLayoutForTest() }
            standIn.shown(activity).any { text in it }
        }
        // After the local check passes, StandIn's own waitForText still runs as the final check.
        standIn.waitForText(activity, text)
    }

    /**
     * Depth first. A view that is a Compose root is returned alone, without descending into it;
     * any other group contributes its children's roots, and a plain view contributes none.
     */
    private fun composeRoots(view: View): List<ViewRootForTest> = (view as? ViewRootForTest)?.let(::listOf)
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { composeRoots(group.getChildAt(it)) } }.orEmpty()

    private fun toolbar(activity: Activity) = activity.findViewById<Toolbar>(R.id.toolbar)

    /** Whether the bell item shows the art [icon] (the placeholders differ in size). */
    private fun bellShows(activity: Activity, icon: Int) =
        toolbar(activity).menu.findItem(R.id.notifications)?.icon?.intrinsicWidth == ContextCompat.getDrawable(activity, icon)!!.intrinsicWidth

    /** The status of each of my notifications on the stand-in. */
    private fun statuses(token: String): List<String> =
        (standIn.post(token, "query(\$l: ListNotificationsInput!) { notifications(listNotifications: \$l) { status } }",
            mapOf("l" to emptyMap<String, Any>()))["notifications"] as List<*>).map { (it as Map<*, *>)["status"] as String }
}
