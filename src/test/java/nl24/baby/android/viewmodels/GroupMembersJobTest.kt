package nl24.baby.android.viewmodels

import community.StandIn
import nl24.baby.android.AppStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J43: a group's members page lists the users who joined it, and a short page is the last one. */
@RunWith(RobolectricTestRunner::class)
class GroupMembersJobTest {
    private val standIn = StandIn(AppStart.PORT)

    @After fun stop() = standIn.close()

    @Test
    fun theMembersOfAGroupAreListed() {
        val (me, myId) = standIn.signUp("member1@example.org")
        val (other, otherId) = standIn.signUp("member2@example.org")
        standIn.join(me, "twins")
        standIn.join(other, "twins")
        val model = standIn.viewModel<MembersViewModel>(me)
        model.ownerId = "twins"
        model.loadMembers()
        standIn.waitUntil { !model.isLoading }

        assertEquals(setOf(myId, otherId), model.members.value!!.map { it.user.id }.toSet())
        assertTrue(model.isLastPage)
    }
}
