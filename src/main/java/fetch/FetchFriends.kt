package fetch

import app.model.input.ListFriendshipsInput
import app.model.input.PaginationInput
import app.network.ApolloHolder
import com.apollographql.apollo3.exception.ApolloException
import friends.query.ReadFriendsQuery
import nl24.baby.android.activity.main.fragment.friends.FriendsViewModel

/**
 * The page loader of the friends list: page n (from 1) of the friends of [userId] (the current user's when null),
 * filtered by [search]. A page shorter than the view model's page size is the last one.
 */
fun fetchFriends(
    search: String?,
    userId: String?,
    viewModel: FriendsViewModel,
): suspend (Int?) -> Pair<Int?, List<ReadFriendsQuery.Entry>> = { page ->
    val current = page ?: 1
    val pageSize = viewModel.pagingConfig.pageSize
    val query = ReadFriendsQuery(
        ListFriendshipsInput(search = T.Optional.presentIfNotNull(search), userId = T.Optional.presentIfNotNull(userId)),
        PaginationInput(page = T.W_2.b_2(current), pageSize = T.W_2.b_2(pageSize)),
    )
    val response = ApolloHolder.getApolloClient().query(query).execute()
    if (response.hasErrors()) throw ApolloException(response.errors.orEmpty().first().message)
    val entries = response.data?.friendships?.entries.orEmpty().filterNotNull()
    (if (entries.size < pageSize) null else current + 1) to entries
}
