package nl24.baby.android.activity.main.fragment.group_selection

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.graphql2.ReadMyGroupsQuery
import app.imageloader.GroupListAdapter
import community.CommunityScreens
import community.StandIn
import community.views
import nl24.baby.android.AppStart
import nl24.baby.android.R
import nl24.baby.android.activity.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** J41: on my groups' topics, a tap on the group's name opens the picker of the groups I joined; the one picked there is the
 *  one the page shows (the first until then); a group left with its row's button is gone from the picker. The picker's
 *  "Add group" row opens the groups browser, where a group is joined. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class GroupSelectionJobTest {
    private val standIn = StandIn(AppStart.PORT)

    @After fun stop() {
        standIn.idle()
        standIn.close()
    }

    /** Taps the button at the end of the picker's row that reads [name] (it leaves the group). */
    private fun leave(activity: MainActivity, name: String) {
        val nodes = standIn.nodes(activity)
        val row = nodes.indexOfLast { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == name } }
        nodes.drop(row + 1).first { it.config.getOrNull(SemanticsActions.OnClick) != null }.config[SemanticsActions.OnClick].action!!.invoke()
        standIn.idle()
    }

    @Test
    fun joinedGroupsArePickedAndALeftOneIsGone() {
        val (me, _) = standIn.signUp("groups@example.org")
        standIn.join(me, "twins")
        standIn.join(me, "wish-to-conceive")
        standIn.topic(me, "Two cots", "twins")
        standIn.topic(me, "Charting", "wish-to-conceive")
        val activity = standIn.start(me)
        CommunityScreens.communityTab(standIn, activity, activity.getString(R.string.community_tab_my_groups))
        CommunityScreens.waitForText(standIn, activity, "Two cots")

        standIn.tap(activity, "Twins and multiples")
        CommunityScreens.waitForText(standIn, activity, "Wish to conceive")
        standIn.tap(activity, "Wish to conceive")
        CommunityScreens.waitForText(standIn, activity, "Charting")
        assertFalse("Two cots" in standIn.shown(activity))

        standIn.tap(activity, "Wish to conceive")
        CommunityScreens.waitForText(standIn, activity, "Twins and multiples")
        leave(activity, "Twins and multiples")
        // The picker opened anew lists the groups I am still in.
        standIn.tap(activity, "Wish to conceive")
        standIn.tap(activity, "Wish to conceive")
        CommunityScreens.waitFor(standIn, activity) { standIn.shown(activity).count { it == "Wish to conceive" } == 2 }
        assertFalse("Twins and multiples" in standIn.shown(activity))
        standIn.idle()
    }

    @Test
    fun aGroupIsJoinedInTheBrowser() {
        val (me, _) = standIn.signUp("browse@example.org")
        standIn.join(me, "twins")
        standIn.topic(me, "Two cots", "twins")
        val activity = standIn.start(me)
        CommunityScreens.communityTab(standIn, activity, activity.getString(R.string.community_tab_my_groups))
        CommunityScreens.waitForText(standIn, activity, "Two cots")
        standIn.tap(activity, "Twins and multiples")
        val add = activity.getString(R.string.groups_add_group)
        CommunityScreens.waitForText(standIn, activity, add)
        standIn.tap(activity, add)
        assertEquals(R.id.groupsFragment, activity.findNavController(R.id.nav_host_fragment).currentDestination!!.id)

        // The row's button bar joins its group (GroupListAdapter: LinkActions.shareLink).
        val row = {
            views(activity.window.decorView).filterIsInstance<RecyclerView>().flatMap { list -> (0 until list.childCount).map { list.getChildViewHolder(list.getChildAt(it)) } }
                .filterIsInstance<GroupListAdapter.GroupViewHolder>().firstOrNull { (it.itemView.tag as? ReadMyGroupsQuery.GroupEntry)?.name == "Wish to conceive" }
        }
        CommunityScreens.waitFor(standIn, activity) { row() != null }
        row()!!.binding.layoutGroup.buttonBar.performClick()
        val mine = { (standIn.post(me, "query(\$l: ListGroupsInput!, \$p: PaginationInput!) { groups(listGroups: \$l, pagination: \$p) { entries { name } } }",
            mapOf("l" to mapOf("isMember" to "YES"), "p" to emptyMap<String, Any>()))["groups"] as Map<*, *>)["entries"] as List<*> }
        CommunityScreens.waitFor(standIn, activity) { mine().size == 2 }
        assertEquals(listOf(mapOf("name" to "Twins and multiples"), mapOf("name" to "Wish to conceive")), mine())
    }
}
