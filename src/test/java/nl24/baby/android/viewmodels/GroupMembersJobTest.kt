package nl24.baby.android.viewmodels

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import app.injection.DependencyContainer
import app.injection.ViewModelCImpl
import community.StandIn
import nl24.baby.android.AppStart
import nl24.baby.android.BabyApplication
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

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
        // The app's own container, signed in as the sign-in screen leaves it; the view model as its factory builds it.
        val container = ApplicationProvider.getApplicationContext<BabyApplication>().c() as DependencyContainer
        container.apiStorage.get().saveAccessToken(me)
        val model = ViewModelCImpl(container, container.createActivityInjector(), SavedStateHandle())
            .getViewModelKeys()["nl24.baby.android.viewmodels.MembersViewModel"]!!.get() as MembersViewModel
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
