/*
 * Holds the state of a group screen: posting an id to groupIdTrigger loads the group and, with the
 * latest search query, builds a new pager that fetches topic rows by cursor. pagingFlow joins
 * those pages with the loaded group, the expanded flag and itemsFlow, whose locally changed topics
 * replace paged rows with the same id, and puts a header row first. Posting the id again reloads
 * both the group and the topics, which joinOrLeave relies on. A failed group load emits null, and
 * groupFlow drops it, so no header is built from it.
 */
package nl24.baby.android.activity.main.fragment.group

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.liveData
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.cachedIn
import androidx.paging.insertHeaderItem
import androidx.paging.map
import app.analytics2.AnalyticsSink
import T.Optional
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.exception.ApolloException
import extensions.startWithNull
import app.group.topics.SyneVanQuery
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import app.network.ApolloHolder
import app.network.ErrorMessageMapper
import app.graphql2.JoinGroupMutation
import app.graphql2.LeaveGroupMutation
import app.graphql2.ReadGroupQuery
import app.model.input.CreateMemberInput
import app.model.input.DeleteMemberInput
import kotlinx.coroutines.launch
import androidx.paging.cache.CachePagingSource

class GroupViewModel(
    private val client: ApolloHolder,
    val eventSender: AnalyticsSink,
) : ViewModel() {

    val groupIdTrigger = MutableLiveData<String>()

    val resultState = MutableLiveData<ErrorMessageMapper?>(null)

    val group =
        groupIdTrigger.switchMap { groupId ->
            liveData<ReadGroupQuery.Group?> {
                // Any failure, including the NullPointerException that fetchGroup throws for a
                // missing group, is emitted as null instead of reaching the observer.
                try {
                    emit(fetchGroup(groupId))
                } catch (e: Exception) {
                    emit(null)
                }
            }
        } as MediatorLiveData<ReadGroupQuery.Group?>

    private val pagingConfig = PagingConfig(pageSize = 30)

    val itemsFlow = MutableStateFlow<List<GroupListItem>>(emptyList())

    val searchQueryLiveData = MutableLiveData<String>()
    private val searchFlow = searchQueryLiveData.asFlow().startWithNull()

    val expandedFlag = MutableLiveData(false)


    /**
     * Points at the paging source built most recently; each new pager replaces it.
     */
    var topicsPager: CachePagingSource<String, GroupListItem>? = null

    /**
     * combine emits once both the query and the id have a value, and again on each change to
     * either, so each pair gets its own Pager.
     */
    private val pager = combine(searchFlow, groupIdTrigger.asFlow()) { query, groupId ->
        Pager(pagingConfig) {
            CachePagingSource<String, GroupListItem> (
                { nextPageOf ->
                    val graphQuery = SyneVanQuery(
                        query = Optional.presentIfNotNull(query),
                        groupId = groupId,
                        cursor = Optional.presentIfNotNull(nextPageOf)
                    )

                    val response = client.execute(graphQuery, FetchPolicy.NetworkOnly)

                    if (response.hasErrors())
                        // Only the first GraphQL error's message is kept; throwing it means a
                        // response with errors yields no page.
                        throw ApolloException((response.errors ?: emptyList()).first().message)

                    val page = response.data?.topicsByGroup
                    // Null entries are dropped and a missing page gives an empty list rather than
                    // failing.
                    val items = page?.entries?.filterNotNull().orEmpty().map { GroupListItem.TopicItem(it) }

                    val  nextKey = page?.pagination?.cursor

                    // The cursor from this response comes back as nextPageOf when the next page is
                    // loaded.
                    nextKey to items
                },
                itemsFlow
            ).also {
                topicsPager = it
            }
        }
    }

    /**
     * flatMapLatest stops collecting the old pager when a new one is built; cachedIn keeps loaded
     * pages in viewModelScope, so the combine below can collect them again.
     */
    private val topicsPagingFlow = pager.flatMapLatest { pager ->
        pager.flow.cachedIn(viewModelScope)
    }

    private val groupFlow = group.asFlow().filterNotNull()

    /**
     * Any new value from the four sources re-runs this, and the header from the latest group and
     * flag is inserted before the first topic row.
     */
    val pagingFlow = combine(topicsPagingFlow, groupFlow, expandedFlag.asFlow(), itemsFlow) { pagingData, group, expanded, items ->
        // Prefer the locally updated version of a topic from itemsFlow, if there is one
        pagingData.map { item ->
            if (item is GroupListItem.TopicItem) {
                // If itemsFlow holds a topic with id "t1", the paged row with id "t1" is shown as
                // that local copy; rows with no match stay as loaded.
                items.firstOrNull { (it is GroupListItem.TopicItem) && it.topic.id == item.topic.id } ?: item
            } else {
                item
            }
        }.insertHeaderItem(item = GroupListItem.GroupHeaderItem(group, expanded!!))
    }

    /**
     * Marks the topic as seen now in the loaded list, so its new-replies dot goes before the topic opens.
     */
    suspend fun updateTopicLastVisitTimestamp(topicId: String) = UpdateLastSeenJob(this, topicId).updateLastSeen()

    /**
     * Joins [group], or leaves it when I am a member, then reads the group anew, so the header shows the new state.
     */
    fun joinOrLeave(group: ReadGroupQuery.Group) = viewModelScope.launch {
        try {
            // A null member means the user is not in the group, so it is joined; otherwise it is
            // left.
            if (group.member == null) client.execute(JoinGroupMutation(CreateMemberInput(group.id)), FetchPolicy.NetworkOnly)
            else client.execute(LeaveGroupMutation(DeleteMemberInput(groupId = group.id)), FetchPolicy.NetworkOnly)
        } catch (e: ApolloException) {
            // The group is read anew below, so the header shows the real state.
        }
        // Setting the same id again re-runs the group switchMap and the pager combine, so both the
        // header and the topics are fetched anew; the setter runs on the main thread of
        // viewModelScope.
        groupIdTrigger.value = group.id
    }

    private suspend fun fetchGroup(groupId: String): ReadGroupQuery.Group {
        val graphQuery = ReadGroupQuery(
            id = groupId,
        )
        // NetworkOnly skips Apollo's normalized cache, so a reload after joining or leaving sees
        // the server's current state.
        val response = client.execute(graphQuery, FetchPolicy.NetworkOnly)
        if (response.hasErrors())
            throw ApolloException((response.errors ?: emptyList()).first().message)

        // A response without a group throws, which the group LiveData turns into null.
        return response.data?.group ?: throw NullPointerException()
    }

}
