package diary.repository

import app.graphql.GroupSelectionGroupsQuery
import app.query.CommunityTopicUpdateInfoQuery

interface BraveVanService {
    /**
     * Results are nullable rather than wrapped; getSelectedGroup gives the selected group's id and name.
     */
    suspend fun leaveGroup(groupId: String)
    suspend fun fetchTopicUpdateInfo(topicId: String): CommunityTopicUpdateInfoQuery.Topic?
    suspend fun setSelectedGroup(groupId: String)
    suspend fun getSelectedGroup(): Pair<String, String>?
    suspend fun getGroups(page: Int?): GroupSelectionGroupsQuery.GroupsConnection?
}
