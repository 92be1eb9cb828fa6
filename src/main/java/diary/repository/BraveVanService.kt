package diary.repository

import app.diary.graphql2.BraveVanDeleteImageMutation
import app.diary.graphql2.DiaryGetChildrenQuery
import diary.query.ReadBraveVanQuery

interface BraveVanService {
    /**
     * Calls return a ResponseState wrapper rather than a nullable value. getPageCount is the
     * exception and returns a PageCount directly.
     */
    suspend fun fetchBraveVanById(id: String): ResponseState<ReadBraveVanQuery.Data>
    suspend fun fetchChildren(childId: String): ResponseState<DiaryGetChildrenQuery.Data>
    suspend fun removeImage(imageId: String): ResponseState<BraveVanDeleteImageMutation.Data>
    suspend fun getPageCount(): Page.Companion.PageCount
    suspend fun getPage(populateCount: Int?): ResponseState<DiaryQuery.Data>
}
