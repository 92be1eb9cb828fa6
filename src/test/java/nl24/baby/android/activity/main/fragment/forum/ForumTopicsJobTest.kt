package nl24.baby.android.activity.main.fragment.forum

import android.app.Activity
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.paging.AsyncPagingDataDiffer
import androidx.recyclerview.widget.DiffUtil
import app.forum.TopicItem
import community.CommunityScreens
import community.StandIn
import nl24.baby.android.AppStart
import nl24.baby.android.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The forum lists the category topics, last active first; a search or the tags chosen narrow them. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h2000dp")
class ForumTopicsJobTest {
    private val standIn = StandIn(AppStart.PORT)

    @After fun stop() {
        standIn.idle()
        standIn.close()
    }

    /** From MainActivity's Community tab, the forum page lists the topics, last active first; the toolbar's search
     *  narrows them. */
    @Test
    fun theForumTabListsAndSearchesTopics() {
        val (me, _) = standIn.signUp("forum@example.org")
        standIn.topic(me, "Sleep at night")
        standIn.topic(me, "Teeth")
        standIn.topic(me, "Sleep by day")
        val activity = standIn.start(me)
        CommunityScreens.communityTab(standIn, activity, activity.getString(R.string.forum_title))
        CommunityScreens.waitForText(standIn, activity, "Sleep at night")
        assertEquals(listOf("Sleep by day", "Teeth", "Sleep at night"), topicsShown(activity))
        // the row above the list: the filter (no tags chosen) and the sort buttons
        assertTrue(standIn.shown(activity).containsAll(listOf(activity.getString(R.string.forum_filter), activity.getString(R.string.sort_topics))))

        val search = activity.findViewById<Toolbar>(R.id.toolbar).menu.findItem(R.id.action_search)
        search.expandActionView()
        (search.actionView as SearchView).setQuery("sleep", true)
        CommunityScreens.waitFor(standIn, activity) { topicsShown(activity).size == 2 }
        assertEquals(listOf("Sleep by day", "Sleep at night"), topicsShown(activity))
        search.collapseActionView()
        CommunityScreens.waitFor(standIn, activity) { topicsShown(activity).size == 3 }
    }

    /** The Filter button's sheet shows the categories' tags; the tag picked there keeps only the topics with it. */
    @Test
    fun theTagFilterKeepsTheTaggedTopics() {
        val (me, _) = standIn.signUp("forum-tags@example.org")
        standIn.topic(me, "Sleep at night", tagId = "tag-sleep")
        standIn.topic(me, "Teeth")
        standIn.topic(me, "Porridge", tagId = "tag-food")
        val activity = standIn.start(me)
        CommunityScreens.communityTab(standIn, activity, activity.getString(R.string.forum_title))
        CommunityScreens.waitForText(standIn, activity, "Porridge")
        standIn.tap(activity, activity.getString(R.string.forum_filter))
        CommunityScreens.waitFor(standIn, activity) { runCatching { CommunityScreens.tapInDialog(standIn, "Sleep") }.isSuccess }
        CommunityScreens.tapInDialog(standIn, activity.getString(R.string.done))
        CommunityScreens.waitFor(standIn, activity) { "Porridge" !in standIn.shown(activity) }
        assertEquals(listOf("Sleep at night"), standIn.shown(activity).filter { it in setOf("Sleep at night", "Teeth", "Porridge") })
        CommunityScreens.waitForText(standIn, activity, activity.getString(R.string.forum_filter_count, 1))
    }

    /** "Sort topics" opens the sort sheet; newest first re-orders the list (a reply made the oldest topic last active),
     *  and the order is kept for the next start. */
    @Test
    fun theSortSheetOrdersTheTopicsNewestFirst() {
        val (me, _) = standIn.signUp("forum-sort@example.org")
        val first = standIn.topic(me, "Sleep at night")
        standIn.topic(me, "Teeth")
        standIn.topic(me, "Sleep by day")
        standIn.reply(me, first, "Ten hours")
        var activity = standIn.start(me)
        CommunityScreens.communityTab(standIn, activity, activity.getString(R.string.forum_title))
        CommunityScreens.waitFor(standIn, activity) { topicsShown(activity).size == 3 }
        assertEquals(listOf("Sleep at night", "Sleep by day", "Teeth"), topicsShown(activity))
        standIn.tap(activity, activity.getString(R.string.sort_topics))
        CommunityScreens.waitFor(standIn, activity) { runCatching { CommunityScreens.tapInDialog(standIn, activity.getString(R.string.sort_topics_new)) }.isSuccess }
        val newestFirst = listOf("Sleep by day", "Teeth", "Sleep at night")
        CommunityScreens.waitFor(standIn, activity) { topicsShown(activity) == newestFirst }
        assertEquals(newestFirst, topicsShown(activity))

        activity = standIn.start(me)
        CommunityScreens.communityTab(standIn, activity, activity.getString(R.string.forum_title))
        CommunityScreens.waitFor(standIn, activity) { topicsShown(activity).size == 3 }
        assertEquals(newestFirst, topicsShown(activity))
    }

    private fun topicsShown(activity: Activity) = standIn.shown(activity).filter { it in setOf("Sleep by day", "Teeth", "Sleep at night") }

    /** A full page of 30 topics leads to the next page; the 31st topic comes with it, once. */
    @Test
    fun aFullPageLeadsToTheNext() {
        val (me, _) = standIn.signUp("forum-pages@example.org")
        (1..31).forEach { standIn.topic(me, "Question $it") }
        val shown = standIn.shown(standIn.viewModel<ForumViewModel>(me).pagingFlow, SameTopic)

        val names = namesWhen(shown) {
            // As the list does when its last rows scroll into view.
            if (shown.itemCount > 0) shown.getItem(shown.itemCount - 1)
            it.size >= 31
        }
        assertEquals((1..31).map { "Question $it" }.reversed(), names)
    }

    private fun namesWhen(shown: AsyncPagingDataDiffer<TopicItem>, done: (List<String>) -> Boolean): List<String> {
        var names = emptyList<String>()
        standIn.waitUntil {
            names = shown.snapshot().items.map { it.topic.name }
            done(names)
        }
        return names
    }

    private object SameTopic : DiffUtil.ItemCallback<TopicItem>() {
        override fun areItemsTheSame(oldItem: TopicItem, newItem: TopicItem) = oldItem.topic.id == newItem.topic.id
        override fun areContentsTheSame(oldItem: TopicItem, newItem: TopicItem) = oldItem == newItem
    }
}
