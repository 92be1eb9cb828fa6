package nl24.baby.android.activity.main.fragment.my_group_topics

import androidx.paging.AsyncPagingDataDiffer
import app.synevan.handlers.SetFirstGroupSelectedCoroutine
import community.StandIn
import kotlinx.coroutines.runBlocking
import nl24.baby.android.AppStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J40: my groups' topics: the first group I joined is chosen, its topics show under its name, and a search narrows them. */
@RunWith(RobolectricTestRunner::class)
class MyGroupTopicsJobTest {
    private val standIn = StandIn(AppStart.PORT)

    @After fun stop() = standIn.close()

    @Test
    fun myGroupsTopicsAreListedAndSearched() {
        val (me, _) = standIn.signUp("my-groups@example.org")
        standIn.join(me, "twins")
        standIn.topic(me, "Two cots", "twins")
        standIn.topic(me, "Sleep")
        standIn.topic(me, "Feeding two", "twins")
        val model = standIn.viewModel<MySyneVanViewModel>(me)
        val shown = standIn.shown(model.uiState, ListItem.diffCallback)
        // As MySyneVanFragment does on start.
        runBlocking { SetFirstGroupSelectedCoroutine(model) }

        assertEquals(listOf("Twins and multiples", "Feeding two", "Two cots"), rowsWhen(shown) { it.size == 3 })
        model.selectedTopic.value = "cots"
        assertEquals(listOf("Twins and multiples", "Two cots"), rowsWhen(shown) { it.size == 2 })
    }

    private fun rowsWhen(shown: AsyncPagingDataDiffer<ListItem>, done: (List<String>) -> Boolean): List<String> {
        var rows = emptyList<String>()
        standIn.waitUntil {
            rows = shown.snapshot().items.map { if (it is ListItem.GroupItem) it.name else (it as ListItem.TopicItem).topic.name }
            done(rows)
        }
        return rows
    }
}
