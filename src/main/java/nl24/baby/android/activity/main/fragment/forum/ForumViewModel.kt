/*
 * Builds the paged topic stream for the forum screen from several inputs. Sort, category, the
 * settings filter, the sort option and the search query are combined, so a change in any of them
 * creates a new Pager. flatMapLatest drops the old pager's stream and caches the new one in
 * viewModelScope. Each page source is a CachePagingSource, and the latest one is kept in
 * pagingSourceCache. Topics held in reloadState replace their paged copies before each one is
 * wrapped into a TopicItem with its blocked state and elapsed time.
 */
package nl24.baby.android.activity.main.fragment.forum

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import androidx.paging.map
import app.ads2.SortAndFilterSettings
import app.ads2.StateHolder
import app.ads2.timeAgoSince
import app.forum.FetchTopicsContinuation
import app.forum.TopicItem
import app.graphql.adapter4.BabyTopic
import app.model.input.SortOption
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import app.locale.Country
import app.network.ApolloHolder
import androidx.paging.cache.CachePagingSource
import app.data.source.RemoteConfigSource
import diary.repository.BraveVanService

class ForumViewModel(
  settings: SortAndFilterSettings,
  internal val apiClient: ApolloHolder,
  internal val groupRepository: BraveVanService,
  private val reportRepository: RemoteConfigSource,
  dispatcher: StateHolder,
) : ViewModel() {
  val queryState = MutableStateFlow<String?>(null)
  val categoryState = MutableStateFlow<String?>(null)
  val sortState = MutableStateFlow<Country?>(null)
  val settingsFlow = settings.topicsFilterFlow
  val inputFlow = dispatcher.dialogState
  val filterFlow = dispatcher.clickState
  val refreshFlow = dispatcher.loadingState
  val errorFlow = dispatcher.sortState
  val pagingConfig = PagingConfig(pageSize = 30)
  /**
   * Topics here win over paged topics with the same id. The same flow is also handed to every
   * CachePagingSource.
   */
  val reloadState = MutableStateFlow(emptyList<BabyTopic>())
  /**
   * Holds only the most recent source, because the factory overwrites it each time Paging asks for
   * a new one.
   */
  internal var pagingSourceCache: CachePagingSource<Int, BabyTopic>? = null

  // Falls back to the newest-message order when no sort option is set
  private val settingsSortFlow: Flow<SortOption> = run {
    class ResultCollector(private val collector: FlowCollector<SortOption>) :
      FlowCollector<SortOption?> {
      override suspend fun emit(value: SortOption?) {
        val value2 = value ?: SortOption.LAST_MESSAGE_AT_DESC
        return collector.emit(value2)
      }
    }
    class SettingsFlow(private val source: Flow<SortOption?>) : Flow<SortOption> {
      override suspend fun collect(collector: FlowCollector<SortOption>) {
        // Wraps each downstream collector so every value passes through the default before it is
        // emitted.
        source.collect(ResultCollector(collector))
      }
    }
    SettingsFlow(settings.filterFlow)
  }
  private val pagerFlow = combine(
    sortState, categoryState,
    settingsFlow, settingsSortFlow,
    queryState
  ) { language, category, settings, sort, query ->
    val fetchTopics = FetchTopicsContinuation(query, sort, category, settings, this@ForumViewModel)
    // The factory runs again on every invalidation, building a fresh source from the same
    // fetchTopics.
    Pager(
      pagingConfig,
      pagingSourceFactory = {
        val pagingSourceCache = CachePagingSource(fetchTopics::invoke, reloadState)
        this.pagingSourceCache = pagingSourceCache
        pagingSourceCache
      }
    )
  }

  @OptIn(ExperimentalCoroutinesApi::class)
  private val topicsFlow = pagerFlow.flatMapLatest { pager ->
    pager.flow.cachedIn(viewModelScope)
  }

  val pagingFlow = combine(
    topicsFlow, reloadState
  ) { pagingData, topics ->
    // Prefer the reloaded version of a topic over the paged one
    pagingData.map { topic ->
      topics.firstOrNull { it.id == topic.id } ?: topic
    }.map {
      TopicItem(
        topic = it,
        isBlocked = reportRepository.isUserBlocked(it.user?.id),
        timeAgo = timeAgoSince(it.lastMessageAt)
      )
    }
  }
}
