/*
 * Reads and writes diary cards over GraphQL through the Apollo holder, always with the NetworkOnly
 * fetch policy, so every call goes to the server and none is answered from the normalized cache.
 * Each suspend method wraps its request in try/catch. A response carrying GraphQL errors is turned
 * into an ApolloException holding the first error's message, and any exception then becomes a null
 * result, or is dropped for deletes. observeCards is different: it hands the work to
 * AddImagesCoroutine inside a cold Flow. The methods share no mutable state and need no call
 * order.
 */
package diary.repository

import app.diary.graphql2.BraveVanDeleteImageMutation
import app.diary.graphql2.DiaryCreateCardMutation
import app.diary.graphql2.DiaryGetChildrenQuery
import app.diary.graphql2.DiaryUpdateCardMutation
import app.graphql.adapter4.ChildProfile
import app.graphql.adapter4.BraveVan
import app.graphql.adapter4.DiaryFeedCard
import app.model.input.CreateBraveVanInput
import app.model.input.BraveVanType
import app.model.input.UpdateBraveVanInput
import app.network.ApolloHolder
import app.upload.ImageUploader
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.exception.ApolloException
import diary.query.ReadBraveVanQuery
import android.graphics.Bitmap
import java.time.LocalDate
import java.util.UUID
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class BraveVanRepositoryImpl(
    private val apiClient: ApolloHolder,
    val store: ImageUploader,
) : BraveVanRepository {

    /**
     * Fetches one card by id. Null does not tell a missing card apart from a failed call, since
     * both errors and exceptions end in the catch below.
     */
    override suspend fun findById(queryId: String): DiaryFeedCard? {
        return try {
            val braveVanResponse: ApolloResponse<ReadBraveVanQuery.Data> =
                apiClient.execute(
                    ReadBraveVanQuery(queryId), FetchPolicy.NetworkOnly,
                )
            // hasErrors is true only when the errors list is non-empty, so first() has an element
            // to return; any later messages are discarded.
            if (braveVanResponse.hasErrors()) throw ApolloException(braveVanResponse.errors.orEmpty().first().message)
            braveVanResponse.data?.braveVan?.diaryFeedCard
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Loads all of the current user's children in one query and picks the one whose myChild.id
     * equals childId. The result is null when no child matches or the call fails.
     */
    override suspend fun findChildForBraveVanById(childId: String): ChildProfile? {
        return try {
            val response: ApolloResponse<DiaryGetChildrenQuery.Data> = apiClient.execute(
                DiaryGetChildrenQuery(),
                FetchPolicy.NetworkOnly,
            )
            if (response.hasErrors()) {
                throw ApolloException(response.errors.orEmpty().first().message)
            } else {
                response.data?.me?.myChildren?.children?.find { it.myChild.id == childId }?.myChild
            }
        } catch (e: Exception) {
            null
        }
    }

    override suspend fun deleteImages(imageIds: ArrayList<String>) {
        // Sends one request per id, in list order, each inside its own try, so a failure on one
        // image does not stop the remaining deletes and nothing is reported to the caller.
        imageIds.forEach { imageId ->
            try {
                val response: ApolloResponse<BraveVanDeleteImageMutation.Data> =
                    apiClient.execute(
                        BraveVanDeleteImageMutation(imageId), FetchPolicy.NetworkOnly,
                    )
                if (response.hasErrors()) throw ApolloException(response.errors.orEmpty().first().message)
                response.data
            } catch (e: Exception) {
                null
            }
        }
    }

    override suspend fun update(
        body: String?,
        dateAt: LocalDate,
        tagId: String?,
        id: String,
        title: String
    ): BraveVan? {
        return try {
            val updateBraveVan =
                apiClient.execute(
                    DiaryUpdateCardMutation(
                        UpdateBraveVanInput(
                            body = if (body == null) Optional.Absent else Optional.Present(
                                body
                            ),
                            dateAt = Optional.Present(dateAt),
                            id = id,
                            tagId = if (tagId == null) Optional.Absent else Optional.Present(tagId),
                            title = Optional.Present(title),
                        )
                    ),
                    FetchPolicy.NetworkOnly,
                )
            if (updateBraveVan.hasErrors()) throw ApolloException(updateBraveVan.errors.orEmpty().first().message)
            // The card sits two braveVan levels deep in the payload; if any level is missing, the
            // result is null.
            updateBraveVan.data?.updateBraveVan?.braveVan?.braveVan
        } catch (e: Exception) {
            null
        }
    }

    override fun observeCards(diaryId: String, images: ArrayList<Bitmap?>): Flow<Int> =
        flow {
            // flow {} is cold, so AddImagesCoroutine runs only when the Flow is collected and runs
            // again for every new collector. It is given the bitmaps, this repository and the
            // diary id.
            with(AddImagesCoroutine(images, this@BraveVanRepositoryImpl, diaryId)) { invoke() }
        }

    override suspend fun add(body: String?, childId: String, dateAt: LocalDate, tagId: String?, title: String, type: BraveVanType,): BraveVan? {
        return try {
            val mutation =
                apiClient.execute(
                    DiaryCreateCardMutation(
                        CreateBraveVanInput(
                            body = if (body == null) Optional.Absent else Optional.Present(
                                body
                            ),
                            childId = childId,
                            dateAt = dateAt,
                            id = UUID.randomUUID().toString(),
                            tagId = if (tagId == null) Optional.Absent else Optional.Present(
                                tagId
                            ),
                            title = title,
                            type = type,
                        )
                    ),
                    FetchPolicy.NetworkOnly,
                )
            if (mutation.hasErrors()) throw ApolloException(mutation.errors.orEmpty().first().message)
            mutation.data?.createBraveVan?.braveVan?.braveVan
        } catch (e: Exception) {
            null
        }
    }
}
