/*
 * Builds a paged stream of topics that starts over whenever the search query changes and swaps in
 * locally held versions of topics. Each value of searchQuery becomes a new Pager whose sources
 * load pages through fetchTopics using that value as the key. flatMapLatest drops the previous
 * pager's stream. combine with filterState then replaces any paged topic whose id matches an entry
 * there before wrapping it in a TopicItem.
 */
package nl24.baby.android.activity.main.fragment.my_topics

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import app.ads2.StateHolder
import app.ads2.timeAgoSince
import app.forum.TopicItem
import app.graphql.adapter4.BabyTopic
import app.mytopics.fetchTopics
import app.network.ApolloHolder
import androidx.paging.cache.CachePagingSource
import diary.repository.BraveVanService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest

class MyTopicsViewModel(
    internal val client: ApolloHolder,
    internal val groupRepository: BraveVanService,
    dispatchers: StateHolder
) : ViewModel() {

    /**
     * Reading this before the Pager has first called its factory throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var pagingSourceCache: CachePagingSource<String, BabyTopic>

    val isLoading = MutableLiveData(false)

    /**
     * A StateFlow emits its current value on collection, so the initial null creates the first
     * pager at once.
     */
    internal val searchQuery = MutableStateFlow<String?>(null)

    internal val ioDispatcher = dispatchers.dialogState
    internal val defaultDispatcher = dispatchers.clickState
    internal val mainDispatcher = dispatchers.errorState
    internal val unconfinedDispatcher = dispatchers.loadingState
    internal val ioScope = dispatchers.sortState

    /**
     * Pager calls this factory for every new source generation, and each call reuses the same
     * captured key.
     */
    private inner class PagingSourceProvider(private val savedKey: String?) : () -> CachePagingSource<String, BabyTopic> {
        override fun invoke(): CachePagingSource<String, BabyTopic> {
            val source = CachePagingSource(
                loader = { offset: String? -> fetchTopics(savedKey, offset) },
                cacheFlow = filterState
            )

            // Overwritten on every call, so only the newest source is kept.
            pagingSourceCache = source

            return source
        }
    }

    private val pagingConfig = PagingConfig(
        pageSize = 30
    )

    private inner class SearchQueryFlow() : Flow<Pager<String, BabyTopic>> {

        override suspend fun collect(collector: FlowCollector<Pager<String, BabyTopic>>) {
            // map each query to a new Pager
            searchQuery.collect(SearchQueryEmitter(collector, this@MyTopicsViewModel))
        }

        private inner class SearchQueryEmitter(
            private val collector: FlowCollector<Pager<String, BabyTopic>>,
            private val viewModel: MyTopicsViewModel
        ) : FlowCollector<String?> {
            /**
             * initialKey null makes every new query begin from the first page.
             */
            override suspend fun emit(value: String?) {
                val savedKey = value
                val pager = Pager(
                    config = viewModel.pagingConfig,
                    initialKey = null,
                    pagingSourceFactory = PagingSourceProvider(savedKey),
                )

                collector.emit(value = pager)
            }
        }
    }

    /**
     * Must stay declared before pagingFlow, because property initializers run in order and combine
     * reads this field.
     */
    internal val filterState = MutableStateFlow<List<BabyTopic>>(emptyList())

    /**
     * For example, if filterState holds a topic with id "a", a paged topic with id "a" is shown as
     * that stored copy.
     */
    val pagingFlow: Flow<PagingData<TopicItem>> = combine(
        flow = SearchQueryFlow().flatMapLatest { it.flow.cachedIn(viewModelScope) },
        flow2 = filterState,
    ) { paging, groups ->
        paging
            .map { group ->
                groups.firstOrNull { it.id == group.id } ?: group
            }
            .map {
                TopicItem(
                    topic = it,
                    false,
                    timeAgo = timeAgoSince(it.lastMessageAt)
                )
            }
    }
}
