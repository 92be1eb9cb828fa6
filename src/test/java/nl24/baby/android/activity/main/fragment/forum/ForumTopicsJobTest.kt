package nl24.baby.android.activity.main.fragment.forum

import androidx.paging.AsyncPagingDataDiffer
import androidx.recyclerview.widget.DiffUtil
import app.forum.TopicItem
import community.StandIn
import kotlinx.coroutines.runBlocking
import nl24.baby.android.AppStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J33: the forum lists the category topics, last active first, and a search narrows them. */
@RunWith(RobolectricTestRunner::class)
class ForumTopicsJobTest {
    private val standIn = StandIn(AppStart.PORT)

    @After fun stop() = standIn.close()

    @Test
    fun forumTopicsAreListedAndSearched() {
        val (me, _) = standIn.signUp("forum@example.org")
        standIn.topic(me, "Sleep at night")
        standIn.topic(me, "Teeth")
        standIn.topic(me, "Sleep by day")
        val model = standIn.viewModel<ForumViewModel>(me)
        val shown = standIn.shown(model.pagingFlow, SameTopic)

        assertEquals(listOf("Sleep by day", "Teeth", "Sleep at night"), namesWhen(shown) { it.size == 3 })
        // As the Community tab's search field does (CommunityQueryCollector).
        model.categoryState.value = "sleep"
        assertEquals(listOf("Sleep by day", "Sleep at night"), namesWhen(shown) { it.size == 2 })
    }

    /** The tags chosen in the filter sheet (saved as TopicFilterDoneCoroutine saves them) keep only the topics with those tags. */
    @Test
    fun theTagFilterKeepsTheTaggedTopics() {
        val (me, _) = standIn.signUp("forum-tags@example.org")
        standIn.topic(me, "Sleep at night", tagId = "tag-sleep")
        standIn.topic(me, "Teeth")
        standIn.topic(me, "Porridge", tagId = "tag-food")
        runBlocking { standIn.container.notificationChannelHelper.get().saveTopicsFilter(listOf("tag-sleep")) }
        val shown = standIn.shown(standIn.viewModel<ForumViewModel>(me).pagingFlow, SameTopic)

        assertEquals(listOf("Sleep at night"), namesWhen(shown) { it.isNotEmpty() })
    }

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
