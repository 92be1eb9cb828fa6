package nl24.baby.android.activity.main.fragment.profile

import args.DiaryCardArgs
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.exception.ApolloException
import app.diary.graphql.DiaryGetCardsFeedQuery
import app.model.input.DiaryCardsCursor
import app.model.input.DiaryCardsPaginationInput
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withContext
import app.network.ApiCallCoroutine
import nl24.baby.android.R
import nl24.baby.android.models.toHeader
import nl24.baby.android.models.toModel

/**
 * The profile feed's page loader for [idParam]: each call fetches the page after the cursor it
 * is given. The continuation argument is not used.
 */
class FetchFeedSuspend(
    private val idParam: String,
    private val profileViewModel: ProfileViewModel,
    private val clean: Boolean,
    private val first: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (DiaryCardsCursor?) -> Pair<DiaryCardsCursor?, List<ProfileFeedItem>> {
    override suspend fun invoke(cursor: DiaryCardsCursor?) =
        fetchFeedSuspend(profileViewModel, cursor, idParam, clean, first)
}

/**
 * Returns the next cursor and the page's items. A null cursor ends paging. Any failure other than
 * cancellation becomes a null cursor plus one error TitleItem and is never thrown to the caller.
 */
suspend fun fetchFeedSuspend(
    profileViewModel: ProfileViewModel,
    cursor: DiaryCardsCursor?,
    idParam: String,
    clean: Boolean,
    first: Boolean
): Pair<DiaryCardsCursor?, List<ProfileFeedItem>> {
    val pageSize = profileViewModel.pagingConfig.pageSize
    // A null cursor is omitted from the input, which requests the first page.
    val mutation = DiaryGetCardsFeedQuery(
        DiaryCardsPaginationInput(
            size = pageSize,
            cursor = Optional.presentIfNotNull(cursor),
            userId = idParam
        )
    )
    return try {
        // NetworkOnly skips the normalized cache, so every page is fetched fresh.
        val result = withContext(Dispatchers.IO, ApiCallCoroutine(mutation, FetchPolicy.NetworkOnly))
        if (result.hasErrors()) {
            // Only the first error's message is kept. It is caught below and turned into the error
            // item.
            throw ApolloException(
                (result.errors ?: emptyList()).first().message
            )
        } else {
            val cardItems = result.data?.diaryCardsFeed?.filterNotNull()?.toMutableList()

            val cards =
                cardItems?.map {
                    // Every card is built with liked and highlighted set to true.
                    ProfileFeedItem.CardItem(
                        it.diaryFeedCard.toModel(profileViewModel.ageTextFormatter),
                        it.diaryFeedCard.toHeader(
                            profileViewModel.ageTextFormatter,
                            profileViewModel.resourceStringProvider
                        ),
                        DiaryCardArgs().toBundle(
                            card = it.diaryFeedCard
                        ),
                        true,
                        true
                    )
                } ?: emptyList()

            // A missing or empty feed gives a null cursor and an empty list, which stops paging.
            if (cardItems.isNullOrEmpty()) {
                Pair(null, emptyList())
            } else {
                Pair(
                    {
                        // The next cursor is built from the last card's id, dateAt and
                        // insertedAt.
                        val last = cardItems.lastOrNull()?.diaryFeedCard?.let {
                            DiaryCardsCursor(
                                id = it.id,
                                dateAt = it.dateAt,
                                insertedAt = it.insertedAt
                            )
                        }
                        // Only a full page of 30 cards gets a cursor for the next page
                        if (cardItems.count() != 30) {
                            null
                        } else {
                            last
                        }
                    }(), cards
                )
            }
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Pair(
            null, listOf(
                ProfileFeedItem.TitleItem(R.string.feed_error_text, R.string.feed_error_title)
            )
        )
    }
}
