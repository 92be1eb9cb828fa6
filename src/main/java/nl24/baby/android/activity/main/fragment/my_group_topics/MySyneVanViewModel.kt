/*
 * Builds the paged topic list for this screen from the chosen group and topic filter. The group id
 * from selectedGroupId and the value of selectedTopic feed a Pager whose source calls
 * FetchTopicsCoroutine for each page. That paging stream is then combined with the group pair, the
 * refresh flag and the local topics list to give uiState. In uiState each topic becomes a
 * TopicItem, and a GroupItem header goes on top whenever a group is set.
 */
package nl24.baby.android.activity.main.fragment.my_group_topics

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.insertHeaderItem
import androidx.paging.map
import app.ads2.StateHolder
import app.ads2.timeAgoSince
import app.data.source.RemoteConfigSource
import app.graphql.adapter4.BabyTopic
import app.synevan.handlers.FetchTopicsCoroutine
import app.network.ApolloHolder
import diary.repository.BraveVanService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import androidx.paging.cache.CachePagingSource

class MySyneVanViewModel(
    private val client: ApolloHolder,
    internal val groupRepository: BraveVanService,
    private val reportsRepository: RemoteConfigSource,
    dispatcher: StateHolder,
) : ViewModel() {
    /**
     * The first value is the group id passed to the pager, and the second is the name shown in the
     * header. Null means no header and a null id for fetching.
     */
    @JvmField internal val selectedGroupId = MutableStateFlow<Pair<String, String>?>(null)
    internal val selectedTopic = MutableStateFlow<String?>(null)
    /**
     * The pager does not read this. It only becomes the header's isSelected, so toggling it
     * rebuilds uiState without creating a new Pager.
     */
    internal val isRefreshing: MutableStateFlow<Boolean> = MutableStateFlow(false)
    @JvmField internal val loading: MutableLiveData<Boolean> = MutableLiveData(false)

    val uiState: Flow<PagingData<ListItem>>

    internal val ioDispatcher = dispatcher.pageState
    internal val defaultDispatcher = dispatcher.dialogState
    internal val mainDispatcher = dispatcher.clickState
    internal val appScope = dispatcher.sortState
    internal val unconfinedDispatcher = dispatcher.loadingState

    /**
     * This is assigned inside the pager factory, so it holds a value only once paging has started.
     * Reading it earlier throws.
     */
    lateinit var pager: CachePagingSource<String, BabyTopic>

    /**
     * Pages hold 30 items.
     */
    private val pagingConfig: PagingConfig = PagingConfig(30)
    internal val topics: MutableStateFlow<List<BabyTopic>> = MutableStateFlow(emptyList())

    /**
     * Each emission of the group id or topic builds a new Pager. flatMapLatest drops the previous
     * paging stream, and cachedIn keeps the current pages in viewModelScope. Repeated ids are not
     * filtered, so renaming a group while keeping its id still builds a new Pager.
     */
    private val pagingData = SelectedGroupIdFlow(selectedGroupId).combine(selectedTopic) { groupId, topic ->
            Pager(config = pagingConfig) {
                pager = CachePagingSource(
                    { page -> FetchTopicsCoroutine(topic, groupId, page, this@MySyneVanViewModel) },
                    topics
                )
                pager
            }
        }.flatMapLatest { flow ->
            flow.flow.cachedIn(viewModelScope)
        }

    /**
     * Reduces the pair to its id. For example, ("g1", "Baby") emits "g1", and null emits null.
     */
    private class SelectedGroupIdFlow(
        private val selectedGroupId: MutableStateFlow<Pair<String, String>?>,
    ) : Flow<String?> {
        override suspend fun collect(collector: FlowCollector<String?>) {
            selectedGroupId.collect(SelectedGroupIdCollector(collector))
        }

        private class SelectedGroupIdCollector(
            private val collector: FlowCollector<String?>,
        ) : FlowCollector<Pair<String, String>?> {
            override suspend fun emit(value: Pair<String, String>?) = collector.emit(value?.first)
        }
    }

    init {
        // Any change in the four inputs re-runs this block on the latest PagingData. The reported
        // check runs for every topic, and time-ago always uses the fetched topic's lastMessageAt,
        // even when the local copy is shown.
        uiState = combine(pagingData, selectedGroupId, isRefreshing, topics) { pagedData, groupPair, refreshing, topicList ->
            var data: PagingData<ListItem> = pagedData.map { topic ->
                val isSelected = reportsRepository.isReported(topic.user?.id)
                // Prefer the locally known version of the topic when one exists
                ListItem.TopicItem(
                    topicList.firstOrNull { it.id == topic.id } ?: topic,
                    isSelected,
                    timeAgoSince(topic.lastMessageAt)
                )
            }

            // For example, ("g1", "Baby") with refreshing true puts GroupItem("g1", "Baby", true)
            // above the first topic. A null pair adds no header.
            groupPair?.let { group ->
                data = data.insertHeaderItem(
                    item = ListItem.GroupItem(
                        id = group.first,
                        name = group.second,
                        isSelected = refreshing
                    )
                )
            }
            data
        }
    }

}
