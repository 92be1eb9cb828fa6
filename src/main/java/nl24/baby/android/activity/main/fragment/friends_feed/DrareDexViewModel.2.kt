/*
 * Loads the friends feed of diary cards page by page over GraphQL and applies like and unlike
 * changes to loaded items before the server confirms them. The pager's factory wraps fetchDrareDex
 * in a FeedPagingSource and records it in pagingSource, the shared state that likeCard and
 * unlikeCard use to replace a card in place. Each page request sends the previous page's cursor,
 * and a page shorter than pageSize ends paging. Like and unlike swap in the updated card first,
 * send the mutation, and put the original item back if the mutation fails with an ApolloException.
 */
package nl24.baby.android.activity.main.fragment.friends_feed

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import args.DiaryCardArgs
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import com.apollographql.apollo3.exception.ApolloException
import java.time.Clock
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import network.apolloClient
import nl24.baby.android.models.toFriendHeader
import nl24.baby.android.models.toModel
import graphql.operations.LikeFriendCardMutation
import graphql.operations.ReadDrareDexQuery
import graphql.operations.UnlikeFriendCardMutation
import pagination.FeedPagingSource
import app.model.input.CreateLikeInput
import app.model.input.DeleteLikeInput
import app.model.input.DiaryCardsCursor
import app.model.input.DiaryCardsFriendsPaginationInput
import app.model.input.LikeOnType

class DrareDexViewModel @Inject constructor(
    private val context: Context,
    private val clock: Clock,
) : ViewModel() {

    /**
     * pageSize is also sent as the query limit and compared with the result size, so changing it
     * changes both the request size and end-of-feed detection.
     */
    private val pagingConfig = PagingConfig(
        pageSize = 20,
        enablePlaceholders = false,
    )

    /**
     * Null until the pager's factory or setPagingSource sets it; while it is null, like and unlike
     * skip the list update but still send the mutation.
     */
    private var pagingSource: FeedPagingSource<DiaryCardsCursor, FeedItem>? = null

    /**
     * This holds the source used for like and unlike updates. The pager factory also sets it to
     * each source it creates.
     */
    fun setPagingSource(source: FeedPagingSource<DiaryCardsCursor, FeedItem>) {
        pagingSource = source
    }

    /**
     * The factory lambda reads fetchDrareDex only when it is called, after construction, so the
     * later declaration of that property does not leave it uninitialized here.
     */
    val pager = Pager(
        config = pagingConfig,
        pagingSourceFactory = {
            FeedPagingSource(fetchDrareDex).also { pagingSource = it }
        },
    )

    /**
     * Takes the previous page's cursor (null for the first page) and returns the next cursor with
     * this page's items; a null next cursor means no further pages.
     */
    private val fetchDrareDex: suspend (DiaryCardsCursor?) -> Pair<DiaryCardsCursor?, List<FeedItem>> = { cursor ->
        val cursorInput: Optional<DiaryCardsCursor?> = Optional.presentIfNotNull(cursor)
        val pagination = DiaryCardsFriendsPaginationInput(cursor = cursorInput, limit = pagingConfig.pageSize)
        val query = ReadDrareDexQuery(pagination = pagination)
        try {
            val response = withContext(Dispatchers.IO) {
                // NetworkOnly bypasses the normalized cache, so each load reflects the server.
                apolloClient.query(query).fetchPolicy(FetchPolicy.NetworkOnly).execute()
            }
            if (response.hasErrors()) {
                // Any GraphQL error is turned into an exception so it ends in the catch below,
                // carrying only the first error's message.
                throw ApolloException(response.errors.orEmpty().first().message)
            }

            val feed = response.data?.diaryCardsDrareDex?.filterNotNull()
            // A null data field and an empty list both end paging with no items.
            if (feed.isNullOrEmpty()) {
                Pair(null, emptyList())
            } else {
                val items = feed.map { entry ->
                    val card = entry.braveVan
                    val bundle = DiaryCardArgs().toBundle(braveVan = card)
                    FeedItem.BraveVanItem(card.toModel(context), card.toFriendHeader(context, clock), true, bundle)
                }

                // A full page means there may be more cards after the last one.
                val nextCursor = feed.lastOrNull()?.let { last ->
                    val lastCard = last.braveVan
                    // The cursor records the last card's id, date and insertion time, which the
                    // next request uses to continue after that card.
                    val nextCursor = DiaryCardsCursor(
                        lastId = lastCard.diaryId,
                        lastDateAt = lastCard.dateAt,
                        lastInsertedAt = lastCard.insertedAt,
                    )
                    // With pageSize 20, a page of 20 cards yields a cursor, while a page of 13
                    // yields null and stops loading.
                    if (feed.size == pagingConfig.pageSize) nextCursor else null
                }

                Pair(nextCursor, items)
            }
        } catch (e: Exception) {
            // Every exception, whether network or GraphQL, becomes an empty last page, so a failed
            // load looks like the end of the feed.
            Pair(null, emptyList())
        }
    }

    fun likeCard(item: FeedItem.BraveVan) {
        viewModelScope.launch {
            // The copy adds one like and sets likedByMe, so a card with 4 likes shows 5 before the
            // server answers.
            val newCard = item.braveVan.copy(
                likeCount = item.braveVan.likeCount + 1,
                likedByMe = true
            )
            val newAuthor = item.author.copy()
            // Matches by card id, so the entry is found even when the loaded list holds a
            // different instance.
            pagingSource?.replaceEntry(
                { (it as? FeedItem.BraveVan)?.braveVan?.id == item.braveVan.id },
                FeedItem.BraveVan(newCard, newAuthor, item.liked, null)
            )
            val mutation = LikeFriendCardMutation(
                input = CreateLikeInput(
                    onId = item.braveVan.id,
                    type = LikeOnType.DIARY_CARD,
                )
            )
            try {
                val response = withContext(Dispatchers.IO) {
                    apolloClient.mutation(mutation).fetchPolicy(FetchPolicy.NetworkOnly).execute()
                }
                if (response.hasErrors()) {
                    throw ApolloException(response.errors.orEmpty().first().message)
                }
            } catch (_: ApolloException) {
                // On an ApolloException the original item is put back, undoing the count change.
                pagingSource?.replaceEntry(
                    { (it as? FeedItem.BraveVan)?.braveVan?.id == item.braveVan.id },
                    item
                )
            }
        }
    }

    fun unlikeCard(item: FeedItem.BraveVan) {
        viewModelScope.launch {
            // Mirrors likeCard: one like is removed, so 5 becomes 4, and likedByMe is cleared.
            val newCard = item.braveVan.copy(
                likeCount = item.braveVan.likeCount - 1,
                likedByMe = false
            )
            val newAuthor = item.author.copy()
            pagingSource?.replaceEntry(
                { (it as? FeedItem.BraveVan)?.braveVan?.id == item.braveVan.id },
                FeedItem.BraveVan(newCard, newAuthor, item.liked, item.bundle)
            )
            val mutation = UnlikeFriendCardMutation(
                input = DeleteLikeInput(
                    onId = item.braveVan.id,
                    type = LikeOnType.DIARY_CARD,
                )
            )
            try {
                val response = withContext(Dispatchers.IO) {
                    apolloClient.mutation(mutation).fetchPolicy(FetchPolicy.NetworkOnly).execute()
                }
                if (response.hasErrors()) {
                    throw ApolloException(response.errors.orEmpty().first().message)
                }
            } catch (_: ApolloException) {
                // Restores the original item when the unlike mutation fails.
                pagingSource?.replaceEntry(
                    { (it as? FeedItem.BraveVan)?.braveVan?.id == item.braveVan.id },
                    item
                )
            }
        }
    }
}
