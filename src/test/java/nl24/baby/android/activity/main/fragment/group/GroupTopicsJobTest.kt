package nl24.baby.android.activity.main.fragment.group

import androidx.core.os.bundleOf
import community.CommunityScreens
import community.StandIn
import nl24.baby.android.AppStart
import nl24.baby.android.R
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J42: a group's page (opened with the group's id, as the groups list's rows open it) shows the group as its header,
 *  then the group's topics and no other group's. */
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
        val activity = standIn.start(me)
        standIn.open(activity, R.id.groupFragment, bundleOf("nl24.baby.android.group_id" to "twins"))

        CommunityScreens.waitForText(standIn, activity, "Twins and multiples")
        CommunityScreens.waitForText(standIn, activity, "Feeding two")
        CommunityScreens.waitForText(standIn, activity, "Two cots")
        assertFalse("Sleep" in standIn.shown(activity))
        standIn.idle()
    }
}
