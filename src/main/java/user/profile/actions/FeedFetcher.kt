/*
 * Loads one page of a user's diary card feed and turns it into profile feed items, plus the cursor
 * for the following page. The class is itself a suspend function from cursor to page, so a pager
 * can call it directly. Both run and invoke delegate to loadFeed. The page size comes from the
 * view model's paging config, and every request goes to the network.
 */
package user.profile.actions

import args.DiaryCardArgs
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.exception.ApolloException
import app.diary.graphql.DiaryGetCardsFeedQuery
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.model.input.DiaryCardsCursor
import app.model.input.DiaryCardsPaginationInput
import app.network.ApiCallCoroutine
import nl24.baby.android.activity.main.fragment.profile.ProfileFeedItem
import nl24.baby.android.activity.main.fragment.user.UserProfileViewModel
import nl24.baby.android.models.toHeader
import nl24.baby.android.models.toModel

@Suppress("UNUSED_PARAMETER")
class FeedFetcher(
    private val viewModel: UserProfileViewModel,
    private val currentUserId: String,
    continuation: kotlin.coroutines.Continuation<*>? = null,
) : suspend (DiaryCardsCursor?) -> Pair<DiaryCardsCursor?, List<ProfileFeedItem.CardItem>> {

    private suspend fun loadFeed(cursor: DiaryCardsCursor?): Pair<DiaryCardsCursor?, List<ProfileFeedItem.CardItem>> {
        // A null cursor asks for the first page.
        val optCursor = if (cursor != null) {
            T.W_2.b_2(cursor)
        } else {
            T.W_2.a_2
        }
        val response = withContext(Dispatchers.IO) {
            ApiCallCoroutine(
                query = DiaryGetCardsFeedQuery(
                    listDiaryCards = DiaryCardsPaginationInput(
                        size = viewModel.pagingConfig.pageSize,
                        cursor = optCursor,
                        userId = currentUserId,
                    ),
                ),
                fetchPolicy = FetchPolicy.NetworkOnly,
            ).invoke()
        }

        if (response.hasErrors()) {
            throw ApolloException(
                response.errors.orEmpty().first().message
            )
        }

        // Null entries are dropped. A missing data or diaryCardsFeed throws NullPointerException,
        // which this class does not catch.
        val feeds = response
            .data
            ?.diaryCardsFeed
            ?.filterNotNull()
            ?: throw NullPointerException()

        // Every item starts unliked and unhighlighted. requireNotNull throws if userRepository or
        // diaryRepository is null, which aborts the whole page.
        val items = feeds.map { feed ->
            ProfileFeedItem.CardItem(
                liked = false,
                highlighted = false,
                extras = DiaryCardArgs().toBundle(card = feed.diaryFeedCard),
                card = feed.diaryFeedCard.toModel(requireNotNull(viewModel.userRepository)),
                cardModel = feed.diaryFeedCard.toHeader(
                    dateFormatter = requireNotNull(viewModel.userRepository),
                    resourceProvider = requireNotNull(viewModel.diaryRepository),
                ),
            )
        }

        // The next page starts after the last card of this one.
        val nextCursor = feeds.lastOrNull()?.let {
            // For example, a page whose last card has id c3 yields a cursor built from c3's id,
            // dateAt and insertedAt. An empty page yields a null cursor together with an empty
            // list.
            DiaryCardsCursor(
                id = it.diaryFeedCard.id,
                dateAt = it.diaryFeedCard.dateAt,
                insertedAt = it.diaryFeedCard.insertedAt,
            )
        }

        return Pair(nextCursor, items)
    }

    suspend fun run(cursor: DiaryCardsCursor?) = loadFeed(cursor)

    override suspend fun invoke(cursor: DiaryCardsCursor?) = loadFeed(cursor)
}
