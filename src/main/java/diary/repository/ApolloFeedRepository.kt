/*
 * Fetches feed headers over GraphQL and converts each response into the app's Result type, using
 * the injected mapper to turn payloads into models. All three fetches follow one path: they query
 * with a cache-first policy and return Success with mapped data when the response has no errors.
 * They return Failed on GraphQL errors or a network exception, and Pending on any other exception.
 */
package diary.repository

import app.diary.graphql3.FeedHeaderContentQuery
import app.diary.graphql3.FeedHeadersQuery
import app.diary.graphql3.MyFeedHeaderQuery
import app.model.FeedHeaderContent
import app.model.Listable
import app.model.Result
import app.model.Result.Outcome.Failed
import app.model.Result.Outcome.Pending
import app.model.Result.Success
import app.model.StageItem
import app.model.input.ContentCardUpdateScope
import app.model.input.ListFeedHeadersInput
import app.dispatch.ApolloClient
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import com.apollographql.apollo3.exception.ApolloNetworkException
import friends.mapping.FriendshipMapper

class ApolloFeedRepository(
    private val apolloClient: ApolloClient,
    private val feedHeaderMapper: FriendshipMapper,
) : BraveVanDataSource {
    override suspend fun fetchFeedHeaderContent(id: String): Result<FeedHeaderContent?> {
        return try {
            // CacheFirst answers from the Apollo normalized cache when it holds this query, and
            // goes to the network only otherwise.
            apolloClient.query(FeedHeaderContentQuery(id)).fetchPolicy(FetchPolicy.CacheFirst).execute().let { query ->
                if (query.errors.isNullOrEmpty()) {
                    // A missing header or missing content still yields Success holding null, not
                    // Failed.
                    Success(query.data?.feedHeader?.feedHeaderContent?.run {
                        feedHeaderMapper.toFriendshipModel(this)
                    })
                } else {
                    Failed()
                }
            }
        } catch (e: ApolloNetworkException) {
            Failed()
        } catch (e: Exception) {
            // Non-network exceptions map to Pending, while network exceptions map to Failed.
            Pending()
        }
    }

    override suspend fun fetchFeedHeaders(isPregnant: Boolean): Result<List<StageItem>> {
        return try {
            apolloClient.query(
                FeedHeadersQuery(
                    listFeedHeaders = ListFeedHeadersInput(
                        when (isPregnant) {
                            // When isPregnant is true the query uses the PREGNANT scope; false
                            // selects CHILD.
                            true -> {
                                ContentCardUpdateScope.PREGNANT
                            }

                            else -> {
                                ContentCardUpdateScope.CHILD
                            }
                        }
                    )
                )
            ).fetchPolicy(FetchPolicy.CacheFirst).execute().let { query ->
                if (query.errors.isNullOrEmpty()) {
                    // Null entries are dropped before mapping, and null data or a null list
                    // becomes an empty list, so an error-free response always gives a non-null
                    // list.
                    Success(query.data?.feedHeaders?.filterNotNull()?.run {
                        feedHeaderMapper.toEntryModels(this)
                    } ?: emptyList())
                } else {
                    Failed()
                }
            }
        } catch (e: ApolloNetworkException) {
            Failed()
        } catch (e: Exception) {
            Pending()
        }
    }

    override suspend fun fetchFeedHeaderForChild(id: String): Result<StageItem?> {
        return try {
            apolloClient.query(MyFeedHeaderQuery(id)).fetchPolicy(FetchPolicy.CacheFirst).execute().let { query ->
                if (query.errors.isNullOrEmpty()) {
                    // Reads the header nested under myFeedHeader; a null at either level gives
                    // Success(null).
                    Success(query.data?.myFeedHeader?.feedHeader?.run {
                        feedHeaderMapper.toEntryModel(this)
                    })
                } else {
                    Failed()
                }
            }
        } catch (e: ApolloNetworkException) {
            Failed()
        } catch (e: Exception) {
            Pending()
        }
    }
}
