package nl24.baby.android.activity.main.fragment.my_group_topics

import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import community.CommunityScreens
import community.StandIn
import nl24.baby.android.AppStart
import nl24.baby.android.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The Community tab opens on my groups' topics: the first group I joined, its topics under its name, narrowed by the
 *  toolbar's search; the "My topics" page lists the topics I started. */
@RunWith(RobolectricTestRunner::class)
class MyGroupTopicsJobTest {
    private val standIn = StandIn(AppStart.PORT)

    @After fun stop() = standIn.close()

    @Test
    fun myGroupsTopicsAndMyTopicsAreListed() {
        val (me, _) = standIn.signUp("my-groups@example.org")
        standIn.join(me, "twins")
        standIn.topic(me, "Two cots", "twins")
        standIn.topic(me, "Sleep")
        standIn.topic(me, "Feeding two", "twins")
        val activity = standIn.start(me)
        CommunityScreens.communityTab(standIn, activity, activity.getString(R.string.community_tab_my_groups))
        CommunityScreens.waitForText(standIn, activity, "Twins and multiples")
        CommunityScreens.waitForText(standIn, activity, "Feeding two")
        CommunityScreens.waitForText(standIn, activity, "Two cots")
        assertFalse("Sleep" in standIn.shown(activity))
        // A topic with no replies says so.
        CommunityScreens.waitForText(standIn, activity, "0 replies")

        val search = activity.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.action_search)
        search.expandActionView()
        (search.actionView as SearchView).setQuery("cots", true)
        CommunityScreens.waitFor(standIn, activity) { "Feeding two" !in standIn.shown(activity) }
        assertFalse("Feeding two" in standIn.shown(activity))
        CommunityScreens.waitForText(standIn, activity, "Two cots")
        search.collapseActionView()

        CommunityScreens.communityTab(standIn, activity, activity.getString(R.string.community_tab_my_topics))
        CommunityScreens.waitForText(standIn, activity, "Sleep")
        // The stored count of comments, and no tag on a topic that has none.
        CommunityScreens.waitForText(standIn, activity, "0 comments")
        assertEquals(1, standIn.shown(activity).count { it == "Sleep" })
        standIn.idle()
    }
}
