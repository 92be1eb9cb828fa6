package nl24.baby.android.activity.main.fragment.group_selection

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import android.view.View
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.databinding.QuantityCardBinding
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
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.time.LocalDate

/** On my groups' topics, a tap on the group's name opens the picker of the groups I joined; the one picked there is the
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

    /** The groups browser, from my groups' picker's "Add group" row, for a new user in twins; and the user's token. */
    private fun browser(email: String): Pair<MainActivity, String> {
        val (me, _) = standIn.signUp(email)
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
        return activity to me
    }

    /** The browser's row of the group [name], once shown. */
    private fun row(activity: MainActivity, name: String): GroupListAdapter.GroupViewHolder {
        val row = {
            views(activity.window.decorView).filterIsInstance<RecyclerView>().flatMap { list -> (0 until list.childCount).map { list.getChildViewHolder(list.getChildAt(it)) } }
                .filterIsInstance<GroupListAdapter.GroupViewHolder>().firstOrNull { (it.itemView.tag as? ReadMyGroupsQuery.GroupEntry)?.name == name }
        }
        CommunityScreens.waitFor(standIn, activity) { row() != null }
        return row()!!
    }

    /** The names of the groups that the user of [token] is in. */
    private fun mine(token: String) = ((standIn.post(token, "query(\$l: ListGroupsInput!, \$p: PaginationInput!) { groups(listGroups: \$l, pagination: \$p) { entries { name } } }",
        mapOf("l" to mapOf("isMember" to "YES"), "p" to emptyMap<String, Any>()))["groups"] as Map<*, *>)["entries"] as List<*>).map { (it as Map<*, *>)["name"] }

    /** A row's "Join" is the row's own word, and a tap on the row joins its group (GroupListAdapter: LinkActions.joinGroup);
     *  the joined row counts its new member and offers Leave. A row's Open button opens the group's page, under the
     *  group's name. */
    @Test
    fun aGroupIsJoinedInTheBrowser() {
        val (activity, me) = browser("browse@example.org")
        val card = row(activity, "Wish to conceive").binding.layoutGroup as QuantityCardBinding
        val join = card.root.findViewById<View>(R.id.group_join_label)
        assertTrue(join.isShown && join.parent === card.buttonBar)
        assertEquals(activity.getString(R.string.group_open), card.confirmButton.text)
        card.buttonBar.performClick()
        CommunityScreens.waitFor(standIn, activity) { (row(activity, "Wish to conceive").binding.layoutGroup as QuantityCardBinding).countText.text == "1 member" }
        val joined = row(activity, "Wish to conceive").binding.layoutGroup as QuantityCardBinding
        assertEquals("1 member", joined.countText.text)
        assertTrue(joined.cancelButton.isShown && !joined.root.findViewById<View>(R.id.group_join_label).isShown)
        assertEquals(listOf("Twins and multiples", "Wish to conceive"), mine(me))

        (row(activity, "Butterfly garden").binding.layoutGroup as QuantityCardBinding).confirmButton.performClick()
        CommunityScreens.waitFor(standIn, activity) { activity.supportActionBar!!.title == "Butterfly garden" }
        assertEquals("Butterfly garden", activity.supportActionBar!!.title)
        CommunityScreens.waitForText(standIn, activity, "The Butterfly garden group.")
    }

    /** The browser's "Birth club" button opens "Choose your birth club", which lists the birth clubs; one picked there
     *  opens its page, where Join joins it and then reads Leave. */
    @Test
    fun aBirthClubIsPickedAndJoined() {
        val (activity, me) = browser("birthclub@example.org")
        val club = "Birth club ${LocalDate.now().year}-01"
        CommunityScreens.waitForText(standIn, activity, activity.getString(R.string.birthclub_name))
        standIn.tap(activity, activity.getString(R.string.birthclub_name))
        CommunityScreens.waitForText(standIn, activity, club)
        assertEquals(activity.getString(R.string.navbar_title_birthclub), activity.supportActionBar!!.title)
        assertFalse("Butterfly garden" in standIn.shown(activity))
        standIn.tap(activity, club)
        CommunityScreens.waitForText(standIn, activity, "The $club group.")
        standIn.tap(activity, activity.getString(R.string.group_join))
        CommunityScreens.waitForText(standIn, activity, activity.getString(R.string.group_leave))
        CommunityScreens.waitForText(standIn, activity, "1 member")
        assertEquals(listOf(club, "Twins and multiples"), mine(me))
    }
}
