/*
 * Loads groups page by page with a GraphQL query and accumulates them in the groups LiveData,
 * reporting failures through error. readMyGroups builds the request from filters, query and page.
 * On success, appendGroups concatenates the new entries onto the current list and sets isLastPage,
 * and then page advances. search and clearSearch reset paging and empty the list before fetching
 * page 1 again. updateGroup patches one entry after a membership change, or after a join reloads
 * from page 1 when the group is not in the list; isFetching and isLastPage are set here but never
 * checked before a fetch.
 */
package nl24.baby.android.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics2.AnalyticsSink
import app.graphql2.JoinGroupMutation
import app.graphql2.ReadMyGroupsQuery
import app.model.input.ChatStateEnum
import app.model.input.GroupOrder
import app.model.input.ListGroupsInput
import app.model.input.PageItemsMode
import app.model.input.PaginationInput
import app.network.ApolloHolder
import app.network.ErrorMessageMapper
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.exception.ApolloException
import kotlinx.coroutines.launch
import java.util.ArrayList

open class GroupsViewModel(
    protected val client: ApolloHolder,
    val eventSender: AnalyticsSink
) : ViewModel() {

    val groups = MutableLiveData<List<ReadMyGroupsQuery.GroupEntry>>()
    val error = MutableLiveData<ErrorMessageMapper>()
    /**
     * Null sends no group type filter; the default empty list is sent as a present, empty filter.
     */
    var filters: List<ChatStateEnum>? = arrayListOf()
    private val loadingState = MutableLiveData<Boolean>()
    /**
     * The 1-based page number of the next request; it advances only after a successful response.
     */
    var page = 1
    var isFetching = false
    var isLastPage = false
    var query: String? = null

    init {
        loadingState.value = false
    }

    companion object{
        /**
         * Builds a fresh list of the old entries plus the new ones, so observers get a new
         * instance. The 20 must match pageSize in readMyGroups: 20 entries leave isLastPage false,
         * 7 set it true, and null items count as 0, so they also set it true.
         */
        private fun appendGroups(model: GroupsViewModel,  groups: java.util.ArrayList<ReadMyGroupsQuery.GroupEntry>?) {
            val currentGroups = java.util.ArrayList<ReadMyGroupsQuery.GroupEntry>()
            model.groups.value?.let { currentGroups.addAll(it) }
            if(groups != null)
                currentGroups.addAll(groups)

            // a page with fewer than 20 entries is the last one
            model.isLastPage = groups.orEmpty().size < 20

            model.groups.postValue(currentGroups)
        }
    }

    fun readMyGroups() {
        // Assigning value requires the main thread, so readMyGroups must be called from it.
        loadingState.value = true
        val input = ListGroupsInput(
            groupTypes = filters?.let { Optional.Present(it) } ?: Optional.Absent,
            isMember = Optional.Absent,
            orderBy = GroupOrder.INSERTED_AT_DESC,
            search = query?.let { Optional.Present(it) } ?: Optional.Absent
        )

        val pagination = PaginationInput(
            page = Optional.Present(page),
            pageSize = Optional.Present(20),
            variant = Optional.Present(PageItemsMode.ENTRIES_ONLY)
        )

        // Set before launching and cleared in finally, whether the request succeeds or fails.
        isFetching = true
        viewModelScope.launch {
            try {
                val response = client.execute(ReadMyGroupsQuery(input, pagination), FetchPolicy.NetworkOnly)

                if (response.hasErrors()) {
                    // GraphQL errors are turned into an ApolloException carrying the first error's
                    // message, so the catch below reports them like transport failures; other
                    // exception types are not caught here.
                    throw ApolloException(response.errors.orEmpty().first().message)
                } else {
                    val items = response.data?.groups?.entries?.filterNotNull()?.toCollection(ArrayList())
                    appendGroups(this@GroupsViewModel, items)
                    // Advances only on success, so after a failure the next call requests the same
                    // page again.
                    page +=1
                }
            } catch (e: ApolloException) {
                error.value = ErrorMessageMapper(0).apply { message = e.localizedMessage }
            } finally {
                isFetching = false
                loadingState.value = false
            }
        }
    }

    fun search(query: String) {
        // Resetting synchronously before the fetch keeps results of the new query from being
        // appended to the old list.
        page = 1
        isLastPage = false
        groups.value = java.util.ArrayList()
        this.query = query
        readMyGroups()
    }

    fun clearSearch() {
        // Returns without reloading when no search is active.
        query ?: return
        page = 1
        isLastPage = false
        this.groups.value = java.util.ArrayList()
        query = null
        readMyGroups()
    }

    /**
     * Replaces the matching entry with a copy. A null member in data clears membership; otherwise
     * the new member id is set; the member count follows, one less or one more. Does nothing when groups has no value.
     */
    fun updateGroup(groupId: String?, data: JoinGroupMutation.Data?) {
        val groupsValue = groups.value ?: return
        // This is null when data, createMember or member is null, and that case is handled as
        // leaving the group.
        val membershipResponse = data?.createMember?.member

        if (membershipResponse == null) {
            val oldGroup = groups.value?.find { it.id == groupId }
            val positionOldGroup = groups.value?.indexOf(oldGroup)

            if (positionOldGroup == null || positionOldGroup == -1) return

            oldGroup?.let {
                // Each inline fragment is rebuilt from its image alone; a group with memberCount 5
                // becomes 4 with no member.
                val newGroup2 = it.copy(
                    member = null,
                    memberCount = it.memberCount - 1,
                    onWishToConceiveClub = it.onWishToConceiveClub?.run {
                        ReadMyGroupsQuery.OnWishToConceiveClub(image)
                    },
                    onBirthClub = it.onBirthClub?.run {
                        ReadMyGroupsQuery.OnBirthClub(image)
                    },
                    onSimpleGroup = it.onSimpleGroup?.run {
                        ReadMyGroupsQuery.OnSimpleGroup(image)
                    },
                    onButterflyGarden = it.onButterflyGarden?.run {
                        ReadMyGroupsQuery.OnButterflyGarden(image)
                    },
                    onMiscarriage = it.onMiscarriage?.run {
                        ReadMyGroupsQuery.OnMiscarriage(image)
                    },
                )

                // A new list replaces the old one so observers receive a distinct instance.
                val newList = ArrayList<ReadMyGroupsQuery.GroupEntry>()
                newList.addAll(groupsValue)
                newList[positionOldGroup] = newGroup2

                groups.value = newList
            }
        } else {
            val oldGroup = groups.value?.find { it.id == groupId }
            val positionOldGroup = groups.value?.indexOf(oldGroup)

            if (positionOldGroup == null || positionOldGroup == -1) {
                // The joined group is not in the loaded list, so the list is dropped and reloaded
                // from page 1 with the search cleared.
                isFetching = true
                this.groups.value = arrayListOf()
                page = 1
                isLastPage = false
                query = null
                readMyGroups()
            } else {
                if (oldGroup == null) return
                // Sets the member id from the response and raises memberCount, for example from 5
                // to 6; fragments are rebuilt from image as in the leave branch.
                val newGroup = oldGroup.copy(
                    member = ReadMyGroupsQuery.Member(membershipResponse.id),
                    memberCount = oldGroup.memberCount + 1,
                    onWishToConceiveClub = oldGroup.onWishToConceiveClub?.run {
                        ReadMyGroupsQuery.OnWishToConceiveClub(image)
                    },
                    onBirthClub = oldGroup.onBirthClub?.run {
                        ReadMyGroupsQuery.OnBirthClub(image)
                    },
                    onSimpleGroup = oldGroup.onSimpleGroup?.run {
                        ReadMyGroupsQuery.OnSimpleGroup(image)
                    },
                    onButterflyGarden = oldGroup.onButterflyGarden?.run {
                        ReadMyGroupsQuery.OnButterflyGarden(image)
                    },
                    onMiscarriage = oldGroup.onMiscarriage?.run {
                        ReadMyGroupsQuery.OnMiscarriage(image)
                    },
                )
                val newList = ArrayList<ReadMyGroupsQuery.GroupEntry>()
                groups.value?.let {
                    newList.addAll(it)
                }
                newList[positionOldGroup] = newGroup

                groups.value = newList
            }
        }
    }
}
