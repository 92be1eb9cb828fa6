/*
 * Drives MessagesPaging through the load calls a pager makes (Refresh, Append and Prepend), with a
 * fetch lambda that serves fixed pages by cursor and records every params it receives. The tests
 * check each returned page's keys and the params each fetch was given. They also check that a
 * refresh replaces the items in the shared cache flow, and that a throwing fetch comes back as an
 * error result.
 */
package androidx.paging.cache

import androidx.paging.PagingSource.LoadParams
import androidx.paging.PagingSource.LoadResult
import androidx.paging.cache.MessagesPaging.MessagesPagingParams
import androidx.paging.cache.MessagesPaging.MessagesPagingParams.MessagesPagingDirection.ABOVE
import androidx.paging.cache.MessagesPaging.MessagesPagingParams.MessagesPagingDirection.BELOW
import app.data.source.RemoteConfigSource
import app.graphql.adapter4.Message
import app.image.ListItem
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import java.time.ZonedDateTime

/** The keys MessagesPaging hands the pager: below the last message, above the first when the list opens in the middle. */
class MessagesPagingTest {
    /**
     * Says no user is blocked, whatever the key.
     */
    private val noReports = object : RemoteConfigSource {
        override fun isUserBlocked(key: String?) = false
        override fun blockUser(key: String) = true
        override suspend fun reportUser(key: String?) = false
        override fun unblockUser(key: String) = false
    }

    private fun message(id: String) = Message(id, "text $id", Message.Topic("topic"), null, 0, ZonedDateTime.now(), null, null, null)
    private fun item(id: String) = ListItem.MessageItem(false, false, message(id), 0)

    /**
     * The fetch looks pages up by the params' cursor alone, ignoring direction, and a null params
     * looks up the null key. getValue throws for a cursor the map lacks, so each test's map needs
     * an entry for every cursor the test expects to be asked.
     */
    private fun paging(initial: Message?, loadsAbove: Boolean, cache: MutableStateFlow<List<ListItem>>, asked: MutableList<MessagesPagingParams?>, pages: Map<String?, List<String>>) =
        MessagesPaging(initial, { params -> asked += params; pages.getValue(params?.cursor).map { item(it) } }, loadsAbove, cache, noReports)

    /**
     * A first load: no key, a load size of 10, no placeholders.
     */
    private fun refresh() = LoadParams.Refresh<MessagesPagingParams>(null, 10, false)

    @Test
    fun aListFromTheStartPagesDownwardsOnlyAndEndsOnAnEmptyPage() = runBlocking {
        val asked = mutableListOf<MessagesPagingParams?>()
        val cache = MutableStateFlow<List<ListItem>>(listOf(item("stale")))
        val source = paging(null, false, cache, asked, mapOf(null to listOf("m1", "m2"), "m2" to emptyList()))

        val first = source.load(refresh()) as LoadResult.Page
        assertNull(first.prevKey)
        assertEquals(MessagesPagingParams(BELOW, "m2"), first.nextKey)
        // The stale item seeded in the cache is gone; only the fetched page remains.
        assertEquals(listOf("m1", "m2"), cache.value.map { (it as ListItem.MessageItem).message.id })

        val last = source.load(LoadParams.Append(first.nextKey!!, 10, false)) as LoadResult.Page
        assertNull(last.nextKey)
        assertEquals(listOf(null, MessagesPagingParams(BELOW, "m2")), asked)
    }

    @Test
    fun aListOpenedAtAMessageStartsBelowItAndCanGrowAbove() = runBlocking {
        val asked = mutableListOf<MessagesPagingParams?>()
        val source = paging(message("m5"), true, MutableStateFlow(emptyList()), asked, mapOf("m5" to listOf("m6", "m7"), "m6" to listOf("m4", "m5")))

        val first = source.load(refresh()) as LoadResult.Page
        // Opening at m5 asks for the messages below it. The first page's prevKey then points above
        // its first item, m6, and its nextKey below its last, m7.
        assertEquals(MessagesPagingParams(BELOW, "m5"), asked.single())
        assertEquals(MessagesPagingParams(ABOVE, "m6"), first.prevKey)
        assertEquals(MessagesPagingParams(BELOW, "m7"), first.nextKey)

        val above = source.load(LoadParams.Prepend(first.prevKey!!, 10, false)) as LoadResult.Page
        assertEquals(MessagesPagingParams(ABOVE, "m4"), above.prevKey)
        assertNull(above.nextKey)
    }

    @Test
    fun aFailedFetchIsAnErrorPage() = runBlocking {
        val source = MessagesPaging(null, { throw IllegalStateException("offline") }, false, MutableStateFlow(emptyList()), noReports)
        assertTrue(source.load(refresh()) is LoadResult.Error)
    }
}
