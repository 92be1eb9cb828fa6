package diary.repository

import nl24.baby.android.models.BraveVanUiModel

interface LocalFeedHeaderSource {

    /**
     * A null result means no header is available for childId.
     */
    suspend fun getFeedHeaderForChild(childId: String): BraveVanUiModel.FeedHeader?

    suspend fun getAllFeedHeaders(): List<BraveVanUiModel.FeedHeader>
}
