package diary.repository

import app.diary.graphql2.BraveVanDeleteImageMutation
import app.model.input.DiaryCardsCursor
import nl24.baby.android.models.BraveVanUiModel

interface DiaryImageService {
    /**
     * Besides the file name, uploadImage takes the image index and the draft cursor. It returns a
     * PageCount.Content, not the raw upload result.
     */
    suspend fun uploadImage(diaryId: String, fileName: String, index: Int, vertical: BraveVanUiModel.VerticalImage, draftCursor: DiaryCardsCursor,): Page.Companion.PageCount.Content
    suspend fun deleteImage(imageId: String): ResponseState<BraveVanDeleteImageMutation.Data>
}
