package diary.repository

import app.graphql.GroupSelectionGroupsQuery
import app.query.CommunityTopicUpdateInfoQuery

interface BraveVanService {
    /**
     * Results are nullable rather than wrapped; getPageCount gives the selected group's id and name.
     */
    suspend fun fetchBraveVanById(id: String)
    suspend fun fetchChildren(childId: String): CommunityTopicUpdateInfoQuery.Topic?
    suspend fun removeImage(imageId: String)
    suspend fun getPageCount(): Pair<String, String>?
    suspend fun getPage(populateCount: Int?): GroupSelectionGroupsQuery.GroupsConnection?
}
