/*
 * Builds the paged friends list and holds the last friend-deletion status. Each change of
 * filterText or query creates a new Pager, and the previous Pager's flow is dropped. Its pages are
 * then kept only where the entry is in friends and are mapped to FriendItem.Friend rows.
 */
package nl24.baby.android.activity.main.fragment.friends

import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import androidx.paging.filter
import androidx.paging.map
import fetch.fetchFriends
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import androidx.paging.cache.CachePagingSource

class FriendsViewModel(client: app.network.ApolloHolder) : androidx.lifecycle.ViewModel() {

    val query = kotlinx.coroutines.flow.MutableStateFlow<String?>(null)
    val filterText = kotlinx.coroutines.flow.MutableStateFlow<String?>(null)

    val deleteResult = androidx.lifecycle.MutableLiveData<app.model.input.StatusType?>(null)


    val pagingConfig = androidx.paging.PagingConfig(pageSize = 30)

    val friends = kotlinx.coroutines.flow.MutableStateFlow(emptyList<friends.query.ReadFriendsQuery.Entry>())

    val pagingData: kotlinx.coroutines.flow.Flow<androidx.paging.PagingData<FriendItem.Friend>>

    init {
        // Create a flow of PagingData
        val pagers = filterText.combine(query) { filterText, query ->
            // Create a new Pager on each flow emission
            androidx.paging.Pager(
                config = pagingConfig,
                pagingSourceFactory = {
                    CachePagingSource(
                        fetchFriends(filterText, query, this),
                        friends
                    )
                }
            )
        }.flatMapLatest { pager ->
            // Flatten the flow of PagingData
            pager.flow.cachedIn(viewModelScope)
        }
        // This also re-emits whenever friends or query changes, so entries removed from friends
        // drop out without a new Pager. isSelectable is true only while query is null.
        pagingData = combine(pagers, friends, query) { pagingData, friends, query ->
            pagingData.filter { it in friends }.map {
                FriendItem.Friend(
                    user = app.image.ImageInfo(
                        parentId = it.user.userId,
                        entity = app.model.input.FileType.USER_AVATAR,
                        url = it.user.avatar
                            ?: "https://images.community.example/user-default-avatars/9.png"
                    ),
                    id = it.user.userId,
                    name = it.user.username,
                    isSelectable = query == null
                )
            }
        }
    }

}
