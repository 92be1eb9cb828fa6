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

class FeedFetcher(
    private val viewModel: UserProfileViewModel,
    private val currentUserId: String,
) {

    private suspend fun loadFeed(cursor: DiaryCardsCursor?): Pair<DiaryCardsCursor?, List<ProfileFeedItem.CardItem>> {
        // With no cursor the field is sent as Absent, so the first page request leaves the cursor
        // out entirely.
        val optCursor = if (cursor != null) {
            com.apollographql.apollo3.api.Optional.Present(cursor)
        } else {
            com.apollographql.apollo3.api.Optional.Absent
        }
        // NetworkOnly skips the normalized cache, so every page reflects current server state.
        val response = withContext(Dispatchers.IO) {
            ApiCallCoroutine(
                query = DiaryGetCardsFeedQuery(
                    input = DiaryCardsPaginationInput(
                        size = viewModel.pagingConfig.pageSize,
                        cursor = optCursor,
                        userId = currentUserId,
                    ),
                ),
                fetchPolicy = FetchPolicy.NetworkOnly,
            ).invoke()
        }

        // Only the first error message is kept; any further errors are dropped.
        if (response.hasErrors()) {
            throw ApolloException(
                response.errors.orEmpty().first().message
            )
        }

        // Null cards are dropped. A missing feed throws NullPointerException, which is not an
        // ApolloException, instead of giving an empty page.
        val feeds = response
            .data
            ?.diaryCardsFeed
            ?.filterNotNull()
            ?: throw NullPointerException()

        // Every card starts unliked with likes hidden, whatever the server reports.
        val items = feeds.map { feed ->
            ProfileFeedItem.CardItem(
                liked = false,
                hideLikes = true,
                extras = DiaryCardArgs().toBundle(card = feed.diaryFeedCard),
                cardModel = feed.diaryFeedCard.toModel(viewModel.userRepository),
                card = feed.diaryFeedCard.toHeader(
                    userRepository = viewModel.userRepository,
                    diaryRepository = viewModel.diaryRepository,
                ),
            )
        }

        // The next page starts after the last card of this one.
        val nextCursor = feeds.lastOrNull()?.let {
            // For an empty page lastOrNull is null, so nextCursor is null.
            DiaryCardsCursor(
                id = it.diaryFeedCard.id,
                dateAt = it.diaryFeedCard.dateAt,
                insertedAt = it.diaryFeedCard.insertedAt,
            )
        }

        // The first value is the cursor for the next request and the second is this page's items.
        return Pair(nextCursor, items)
    }

    suspend fun run(cursor: DiaryCardsCursor?) = loadFeed(cursor)
}
