/*
 * Sends Apollo GraphQL operations for a child's images: a mutation that deletes an avatar by id,
 * and a paged query for diary image cards. Each call runs executeOperation on Dispatchers.IO with
 * FetchPolicy.NetworkOnly, so the normalized cache is never read, and turns the first GraphQL
 * error into an ApolloException.
 */
package diary.repository

import app.diary.graphql3.DeleteAvatarForChildMutation
import app.diary.graphql3.ImagesForChildQuery
import app.model.input.BraveVanType
import app.model.input.DiaryCardsCursor
import app.model.input.DiaryCardsPaginationInput
import app.network.executeOperation
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.exception.ApolloException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import nl24.baby.android.models.BraveVanUiModel

class ImageRepositoryImpl : DiaryImageService {

    override suspend fun deleteImage(id: String) {
        val req = DeleteAvatarForChildMutation(id)
        val resp =
            withContext(Dispatchers.IO) {
                executeOperation(req, FetchPolicy.NetworkOnly)
            }
        // Only the first error's message is kept. Nothing here catches the exception, so it
        // propagates to the caller.
        if (resp.hasErrors()) {
            val error = resp.errors.orEmpty().first()
            throw ApolloException(error.message)
        }
        val data = resp.data
    }

    override suspend fun loadChildImages(
        userId: String,
        childId: String,
        size: Int,
        image: BraveVanUiModel.VerticalImage?,
        cursor: DiaryCardsCursor?,
    ): List<ImagesForChildQuery.DiaryCardsFeed>? {
        try {
            // Any other value, null included, leaves imageType null before it goes into the
            // request.
            val imageType = when (image) {
                BraveVanUiModel.VerticalImage.BellyPicture -> {
                    BraveVanType.BELLY_PICTURE
                }
                BraveVanUiModel.VerticalImage.ChildPicture -> {
                    BraveVanType.CHILD_PICTURE
                }
                else -> {
                    null
                }
            }
            val req = ImagesForChildQuery(
                DiaryCardsPaginationInput(
                    childId = T.L_2.a(childId),
                    cursor = T.L_2.a(cursor),
                    size = size,
                    type = T.L_2.a(imageType),
                    userId = userId,
                ),
            )
            val resp =
                withContext(Dispatchers.IO) {
                    executeOperation(req, FetchPolicy.NetworkOnly)
                }
            // The catch below takes this throw, so a server error reaches the caller as an empty
            // list, not an exception.
            if (resp.hasErrors()) {
                val error = resp.errors.orEmpty().first()
                throw ApolloException(error.message)
            }
            val data = resp.data?.diaryCardsFeed
            // Null entries are dropped. A response with no data or no diaryCardsFeed returns null
            // rather than an empty list.
            return data?.filterNotNull()
        } catch (e: Exception) {
            return emptyList()
        }
    }
}
