package nl24.baby.android.activity.main.fragment.group

import community.StandIn
import nl24.baby.android.AppStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J42: a group's page shows the group as its header, then the group's topics (and no other group's), last active first. */
@RunWith(RobolectricTestRunner::class)
class GroupTopicsJobTest {
    private val standIn = StandIn(AppStart.PORT)

    @After fun stop() = standIn.close()

    @Test
    fun aGroupsTopicsAreListedUnderItsHeader() {
        val (me, _) = standIn.signUp("group-topics@example.org")
        standIn.topic(me, "Two cots", "twins")
        standIn.topic(me, "Sleep")
        standIn.topic(me, "Feeding two", "twins")
        // Started as GroupFragment starts it with the group's id.
        val model = standIn.viewModel<GroupViewModel>(me)
        val shown = standIn.shown(model.pagingFlow, GroupListItem.diffCallback)
        model.groupIdTrigger.value = "twins"

        standIn.waitUntil { shown.itemCount >= 3 }

        val rows = shown.snapshot().items
        assertEquals("Twins and multiples", (rows.first() as GroupListItem.GroupHeaderItem).group.name)
        assertEquals(listOf("Feeding two", "Two cots"), rows.drop(1).map { (it as GroupListItem.TopicItem).topic.name })
    }
}
