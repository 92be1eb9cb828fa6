package nl24.baby.android.activity.main.fragment.group_selection

import app.synevan.handlers.SetFirstGroupSelectedCoroutine
import community.StandIn
import kotlinx.coroutines.runBlocking
import nl24.baby.android.AppStart
import nl24.baby.android.activity.main.fragment.my_group_topics.MySyneVanViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J41: the group picker lists the groups the user joined; the one picked there is the one my groups' topics show (the
 *  first until then); a group left is gone. */
@RunWith(RobolectricTestRunner::class)
class GroupSelectionJobTest {
    private val standIn = StandIn(AppStart.PORT)

    @After fun stop() = standIn.close()

    private fun listed(picker: GroupSelectionViewModel): List<String> {
        val shown = standIn.shown(picker.uiState, SelectionUiModel.DIFF_CALLBACK)
        standIn.waitUntil { shown.itemCount > 1 }
        return shown.snapshot().items.filterIsInstance<SelectionUiModel.GroupItem>().map { it.group.id }
    }

    /** The group my groups' topics show, as MySyneVanFragment chooses it on start. */
    private fun chosen(me: String) =
        standIn.viewModel<MySyneVanViewModel>(me).also { runBlocking { SetFirstGroupSelectedCoroutine(it) } }.selectedGroupId.value

    @Test
    fun joinedGroupsAreListedTheChosenOneShowsAndALeftOneIsGone() {
        val (me, _) = standIn.signUp("groups@example.org")
        standIn.join(me, "twins")
        standIn.join(me, "wish-to-conceive")
        val picker = standIn.viewModel<GroupSelectionViewModel>(me)

        assertEquals(listOf("twins", "wish-to-conceive"), listed(picker))
        assertEquals("twins" to "Twins and multiples", chosen(me))
        picker.selectGroup("wish-to-conceive")
        standIn.waitUntil { chosen(me)?.first == "wish-to-conceive" }
        assertEquals("wish-to-conceive" to "Wish to conceive", chosen(me))

        runBlocking { picker.leaveGroup("twins") }
        assertEquals(listOf("wish-to-conceive"), listed(standIn.viewModel<GroupSelectionViewModel>(me)))
    }
}
