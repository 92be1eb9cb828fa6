package nl24.baby.android.viewmodels

import android.os.Looper
import android.widget.Button
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import community.CommunityScreens
import community.StandIn
import community.views
import java.time.Duration
import java.time.LocalDate
import nl24.baby.android.AppStart
import nl24.baby.android.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A group page's member count lists the users who joined it; a member's row opens that member's profile. A diary card's
 *  likes count lists who liked it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class GroupMembersJobTest {
    private val standIn = StandIn(AppStart.PORT)

    /**
     * Runs after every test, whether it passed or failed: idle first, then close.
     */
    @After fun stop() {
        standIn.idle()
        standIn.close()
    }

    @Test
    fun theMembersOfAGroupAreListed() {
        // Only the tokens are kept; neither test needs the user ids.
        val (me, _) = standIn.signUp("member1@example.org")
        val (other, _) = standIn.signUp("member2@example.org")
        // Both users join the same group, so its count reads "2 members".
        standIn.join(me, "twins")
        standIn.join(other, "twins")
        val activity = standIn.start(me)
        // The group to show goes in as a navigation argument.
        standIn.open(activity, R.id.groupFragment, bundleOf("nl24.baby.android.group_id" to "twins"))
        // The group page's member count opens its members list.
        CommunityScreens.waitForText(standIn, activity, "2 members")
        standIn.tap(activity, "2 members")

        CommunityScreens.waitForText(standIn, activity, "member1")
        CommunityScreens.waitForText(standIn, activity, "member2")

        standIn.tap(activity, "member2")
        val nav = activity.findNavController(R.id.nav_host_fragment)
        // Polls until the back stack reaches the profile; the assert below fails if it never did.
        CommunityScreens.waitFor(standIn, activity) { nav.currentDestination?.id == R.id.userProfileFragment }
        assertEquals(R.id.userProfileFragment, nav.currentDestination?.id)
    }

    @Test
    fun theLikersOfACardAreListed() {
        val (me, _) = standIn.signUp("liked@example.org")
        val (other, _) = standIn.signUp("liker@example.org")
        // Dates are relative to today: a child born 20 days ago and a card dated yesterday.
        val child = standIn.child(me, "Sam", LocalDate.now().minusDays(20).toString())
        val id = standIn.braveVan(me, child, "Walk", "EVENT", LocalDate.now().minusDays(1).toString())
        // The other user likes the card through the API before the app starts, so its likes count
        // should read 1.
        standIn.post(other, "mutation(\$i: CreateLikeInput!) { createLike(createLike: \$i) { like { id } } }",
            mapOf("i" to mapOf("likeOnId" to id, "likeOnType" to "DIARY_CARD")))
        val activity = standIn.start(me)
        standIn.open(activity, R.id.cardsOverviewFragment)
        CommunityScreens.waitForText(standIn, activity, "Walk")
        standIn.tap(activity, "Walk")

        // The card screen's likes count (its bindings rebind on a frame: the clock moves on).
        val count = { views(activity.window.decorView).filterIsInstance<Button>().firstOrNull { it.isShown && it.text == "1" } }
        // Each poll moves the main looper's clock 20 ms so the rebinding frame can run, then looks
        // for a shown button that reads "1".
        standIn.waitUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)); count() != null }
        count()!!.performClick()
        standIn.idle()
        // Checked straight after idle, with no further wait.
        assertEquals(R.id.likesFragment, activity.findNavController(R.id.nav_host_fragment).currentDestination?.id)
        // The likes list must show the liking user.
        CommunityScreens.waitForText(standIn, activity, "liker")
    }
}
