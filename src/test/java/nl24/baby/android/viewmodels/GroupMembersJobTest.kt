package nl24.baby.android.viewmodels

import android.app.Application
import android.os.Looper
import app.network.ApolloHolder
import community.StandIn
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** J43: a group's members page lists the users who joined it, and a short page is the last one. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GroupMembersJobTest {
    private val standIn = StandIn()

    @After fun stop() = standIn.close()

    @Test
    fun theMembersOfAGroupAreListed() {
        val (me, myId) = standIn.signUp("member1@example.org")
        val (other, otherId) = standIn.signUp("member2@example.org")
        standIn.join(me, "twins")
        standIn.join(other, "twins")
        ApolloHolder.apolloClient = standIn.client(me)

        val model = MembersViewModel(ApolloHolder)
        model.ownerId = "twins"
        model.loadMembers()
        val deadline = System.currentTimeMillis() + 10_000
        while (model.isLoading && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }

        assertEquals(setOf(myId, otherId), model.members.value!!.map { it.user.id }.toSet())
        assertTrue(model.isLastPage)
    }
}
