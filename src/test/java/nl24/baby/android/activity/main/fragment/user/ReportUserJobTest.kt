/*
 * Tests the profile's report and block paths, both through MainActivity's menu and directly on
 * UserProfileViewModel and its reportRepository. profile builds the view model with a userId
 * argument, and reported subscribes to userReported before calling reportUser, then returns the
 * first answer. The screen test reports, reopens the profile and blocks, each time waiting for the
 * success text and checking that navigation left the profile. Another test befriends a parent,
 * adds a child's picture and taps it into DorraRoViewerFragment. The last two tests check that
 * refusals answer false and how the repository answers block, unblock and reported calls.
 */
package nl24.baby.android.activity.main.fragment.user

import androidx.core.os.bundleOf
import com.google.android.material.bottomnavigation.BottomNavigationView
import community.StandIn
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import nl24.baby.android.AppStart
import nl24.baby.android.R
import androidx.navigation.fragment.NavHostFragment
import nl24.baby.android.activity.main.fragment.babygrowthviewer.DorraRoViewerFragment
import org.junit.After
import androidx.navigation.findNavController
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Another user's profile opened in MainActivity shows the user; its menu reports the user to the server and blocks
 *  the user on this device (the forum hides blocked authors), each leaving the profile; a refused report answers false. */
@RunWith(RobolectricTestRunner::class)
class ReportUserJobTest {
    private val standIn = StandIn(AppStart.PORT)

    @After fun stop() = standIn.close()

    /**
     * Each call builds a new view model; later tests read reportRepository from a fresh one, so
     * state checked there is not held by a single model.
     */
    private fun profile(token: String, userId: String) = standIn.viewModel<UserProfileViewModel>(token, "userId" to userId)

    /** The answer that reporting the profile's user gives, as the profile's report menu item runs it. */
    private fun reported(token: String, userId: String) = runBlocking {
        val model = profile(token, userId)
        // UNDISPATCHED runs the collector at once, up to its first suspension, so it is already
        // waiting on userReported when reportUser runs; otherwise an answer emitted before
        // collection starts could be missed if the flow does not replay.
        val answer = async(start = CoroutineStart.UNDISPATCHED) { model.userReported.first() }
        model.reportUser()
        // The first Boolean that userReported emits is the result of runBlocking.
        answer.await()
    }

    @Test
    fun aUsersProfileShowsAndTheUserIsReportedAndBlocked() {
        val (token, _) = standIn.signUp("reporter@example.org")
        val (_, other) = standIn.signUp("reported@example.org")
        val activity = standIn.start(token)
        // From the Today tab, as a topic's author link opens it (TopicDetailsHandlers).
        activity.findViewById<BottomNavigationView>(R.id.bottom_nav_view).selectedItemId = R.id.blogFragment
        standIn.open(activity, R.id.userProfileFragment, bundleOf("userId" to other))
        standIn.waitForText(activity, "reported")

        // clickMenuItem triggers the options item by its id directly, without opening the overflow
        // menu.
        shadowOf(activity).clickMenuItem(R.id.action_report)
        standIn.waitForText(activity, activity.getString(R.string.user_profile_report_user_success))
        // Only checks that the profile was left, not which destination navigation moved to.
        assertNotEquals(R.id.userProfileFragment, activity.findNavController(R.id.nav_host_fragment).currentDestination!!.id)
        // Reopened, because the report navigated away from the profile.
        standIn.open(activity, R.id.userProfileFragment, bundleOf("userId" to other))
        standIn.waitForText(activity, "reported")
        shadowOf(activity).clickMenuItem(R.id.user_block_friendship)
        standIn.waitForText(activity, activity.getString(R.string.block_friendship_success))
        assertNotEquals(R.id.userProfileFragment, activity.findNavController(R.id.nav_host_fragment).currentDestination!!.id)
        // A new view model for the same token still reports the user as blocked after the screen's
        // block.
        assertTrue(profile(token, other).reportRepository.isUserBlocked(other))
    }

    /** A friend's growth-picture card on their profile opens the growth viewer on that child. */
    @Test
    fun aFriendsGrowthPictureOpensTheGrowthViewer() {
        val (token, me) = standIn.signUp("viewer@example.org")
        val (other, otherId) = standIn.signUp("parent@example.org")
        standIn.befriend(token, otherId, other, me)
        val child = standIn.child(other, "Sam", "2026-01-01")
        standIn.braveVan(other, child, "Week 5", "CHILD_PICTURE", "2026-02-05")
        val activity = standIn.start(token)
        standIn.open(activity, R.id.userProfileFragment, bundleOf("userId" to otherId))
        standIn.waitForText(activity, "Week 5")
        standIn.tap(activity, "Week 5")
        // The nav host's child fragment manager tracks the destination on top as its
        // primaryNavigationFragment.
        val host = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        val viewer = host.childFragmentManager.primaryNavigationFragment
        // The message prints the fragment found, and its childId argument must be the tapped
        // child's id.
        assertTrue("$viewer", viewer is DorraRoViewerFragment && viewer.requireArguments().getString("childId") == child)
    }

    @Test
    fun aRefusedReportAnswersFalse() {
        val (token, me) = standIn.signUp("reporter@example.org")
        // A user the server does not know and a token it does not accept both give false rather
        // than an exception.
        assertFalse(reported(token, "no-such-user"))
        assertFalse(reported("no-such-token", me))
    }

    @Test
    fun aBlockedUserStaysBlockedUntilUnblocked() {
        // Driven on the repository alone: a second block answers false, a blocked user also counts
        // as reported, unblocking clears it, and a null id is never blocked.
        val blocked = profile("no-such-token", "user-1").reportRepository
        assertFalse(blocked.isUserBlocked("user-1"))
        assertTrue(blocked.blockUser("user-1"))
        assertFalse(blocked.blockUser("user-1"))
        assertTrue(blocked.isReported("user-1"))
        assertTrue(blocked.unblockUser("user-1"))
        assertFalse(blocked.isUserBlocked("user-1"))
        assertFalse(blocked.isUserBlocked(null))
    }
}
