package diary.repository

import app.model.FeedHeaderContent
import app.model.Result
import app.model.StageItem

/**
 * The feed headers and their contents (ApolloFeedRepository): each result is Success, or Failed /
 * Pending when the call failed.
 */
interface BraveVanDataSource {
    suspend fun fetchFeedHeaderContent(feedHeaderId: String): Result<FeedHeaderContent?>

    suspend fun fetchFeedHeaders(isPregnant: Boolean): Result<List<StageItem>>

    suspend fun fetchFeedHeaderForChild(childId: String): Result<StageItem?>
}
