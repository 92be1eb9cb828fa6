/*
 * Declares the data operations behind BraveVan entries: creating and updating them with a date, an
 * optional tag and an optional body, looking up a feed card or child profile, deleting images by
 * id, and a Flow of Int keyed by a diary id. Only observeCards is not a suspend function.
 */
package diary.repository

import android.graphics.Bitmap
import app.graphql.adapter4.BraveVan
import app.graphql.adapter4.ChildProfile
import app.graphql.adapter4.DiaryFeedCard
import app.model.input.BraveVanType
import java.time.LocalDate
import kotlinx.coroutines.flow.Flow

/**
 * findById, findChildForBraveVanById, add and update may return null, so callers must handle a
 * missing result.
 */
interface BraveVanRepository {
    fun observeCards(diaryId: String, images: ArrayList<Bitmap?>): Flow<Int>
    suspend fun findChildForBraveVanById(childId: String): ChildProfile?
    suspend fun add(
        body: String?,
        childId: String,
        dateAt: LocalDate,
        tagId: String?,
        title: String,
        type: BraveVanType
    ): BraveVan?
    suspend fun update(
        body: String?,
        dateAt: LocalDate,
        tagId: String?,
        id: String,
        title: String
    ): BraveVan?
    suspend fun deleteImages(imageIds: ArrayList<String>)
    suspend fun findById(queryId: String): DiaryFeedCard?
}
