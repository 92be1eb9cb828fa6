package diary.repository

import app.diary.graphql3.ImagesForChildQuery
import app.model.input.DiaryCardsCursor
import nl24.baby.android.models.BraveVanUiModel

interface DiaryImageService {
    /**
     * Reads a page of the child's photo cards (of the given kind, after the cursor); null when the
     * answer holds no feed.
     */
    suspend fun loadChildImages(userId: String, childId: String, size: Int, image: BraveVanUiModel.VerticalImage?, cursor: DiaryCardsCursor?): List<ImagesForChildQuery.DiaryCardsFeed>?
    suspend fun deleteImage(imageId: String)
}
