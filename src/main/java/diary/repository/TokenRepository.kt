/*
 * Implements the service's group and topic calls against a GraphQL client, and every call here
 * uses a network-only fetch policy. It keeps the selected group id in a preferences data store. A
 * result with errors is turned into an ApolloException carrying the first error's message.
 * getSelectedGroup works with setSelectedGroup: it reads the stored id first. When nothing usable
 * is stored, it picks the first listed group and persists that group's id.
 */
package diary.repository

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import app.graphql.GroupSelectionGroupsQuery
import app.graphql.LeaveGroupMutation
import app.groups.topics.MySyneVanSelectedGroupByIdQuery
import app.groups.topics.MySyneVanSelectedGroupQuery
import app.network.ApolloHolder
import app.query.CommunityTopicUpdateInfoQuery
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.exception.ApolloException
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

class TokenRepository(
    internal val apiClient: ApolloHolder,
    internal val dataStore: DataStore<Preferences>
) : BraveVanService {

    override suspend fun leaveGroup(groupId: String) {
        val result = apiClient.execute(LeaveGroupMutation(groupId), FetchPolicy.NetworkOnly)
        when {
            // Failures surface as an ApolloException with the first error's message; on success
            // the caller receives nothing back.
            result.hasErrors() -> throw (result.errors ?: emptyList()).first().let { ApolloException(it.message) }
            else -> result.data?.run { deleteMember }
        }
    }

    override suspend fun fetchTopicUpdateInfo(topicId: String): CommunityTopicUpdateInfoQuery.Topic? {
        val result = ApolloHolder.execute(CommunityTopicUpdateInfoQuery(topicId), FetchPolicy.NetworkOnly)
        return when {
            result.hasErrors() -> throw (result.errors ?: emptyList()).first().let { ApolloException(it.message) }
            else -> result.data?.run { topic }
        }
    }

    override suspend fun setSelectedGroup(groupId: String) {
        // Writes the id to the key that getSelectedGroup reads first.
        dataStore.edit { it[selectedGroupIdKey] = groupId }
    }

    override suspend fun getSelectedGroup(): Pair<String, String>? {
        // Prefer the stored group; otherwise fall back to the first group and store it
        dataStore.data.map { it[selectedGroupIdKey] }.first()?.also { groupId ->
            val result = apiClient.execute(MySyneVanSelectedGroupByIdQuery(groupId), FetchPolicy.NetworkOnly)
            // If the stored id resolves to no group because data or group is null, control falls
            // through to the fallback query and the stored id is left in place.
            when {
                result.hasErrors() -> throw (result.errors ?: emptyList()).first().let { ApolloException(it.message) }
                else -> result.data?.run { group }?.also {
                    // Returns from getSelectedGroup itself, so the fallback query below is skipped.
                    return Pair(it.id, it.name)
                }
            }
        }
        // The fallback yields null when groups or its entries are missing or empty, and then
        // nothing is stored.
        return apiClient
            .execute(MySyneVanSelectedGroupQuery(), FetchPolicy.NetworkOnly)
            .let { result ->
                when {
                    result.hasErrors() -> throw (result.errors ?: emptyList()).first().let { ApolloException(it.message) }
                    else -> result.data
                        ?.run { groups }
                        ?.run { entries }
                        ?.firstOrNull()
                        ?.let {
                            // Persisting the id sends the next call down the stored-id path: if
                            // the first group's id is "g1", later calls query by "g1".
                            setSelectedGroup(it.id)
                            Pair(it.id, it.name)
                        }
                }
            }
    }

    override suspend fun getGroups(page: Int?): GroupSelectionGroupsQuery.GroupsConnection? {
        // A null page becomes 1, so getGroups(null) and getGroups(1) send the same query.
        return apiClient.execute(GroupSelectionGroupsQuery(page ?: 1), FetchPolicy.NetworkOnly)
            .let { result ->
                when {
                    result.hasErrors() -> throw (result.errors ?: emptyList()).first().let { ApolloException(it.message) }
                    else -> result.data?.run { groups }
                }
            }
    }
}
