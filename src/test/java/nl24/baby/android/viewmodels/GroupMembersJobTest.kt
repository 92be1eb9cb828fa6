package nl24.baby.android.viewmodels

import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import community.CommunityScreens
import community.StandIn
import nl24.baby.android.AppStart
import nl24.baby.android.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J43: a group's members page lists the users who joined it; a member's row opens that member's profile. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class GroupMembersJobTest {
    private val standIn = StandIn(AppStart.PORT)

    @After fun stop() {
        standIn.idle()
        standIn.close()
    }

    @Test
    fun theMembersOfAGroupAreListed() {
        val (me, _) = standIn.signUp("member1@example.org")
        val (other, _) = standIn.signUp("member2@example.org")
        standIn.join(me, "twins")
        standIn.join(other, "twins")
        val activity = standIn.start(me)
        standIn.open(activity, R.id.membersFragment, bundleOf("nl24.baby.android.group_id" to "twins"))

        CommunityScreens.waitForText(standIn, activity, "member1")
        CommunityScreens.waitForText(standIn, activity, "member2")

        standIn.tap(activity, "member2")
        val nav = activity.findNavController(R.id.nav_host_fragment)
        CommunityScreens.waitFor(standIn, activity) { nav.currentDestination?.id == R.id.userProfileFragment }
        assertEquals(R.id.userProfileFragment, nav.currentDestination?.id)
    }
}
