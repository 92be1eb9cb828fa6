/*
 * Reads the signed-in user's children from GraphQL through ApolloHolder, turns them into a flat
 * list of ChildProfile values, and writes newsletter flags back. The two toItems overloads map two
 * generated result types in the same way: starchildren first, then children, then at most one
 * Pregnancy entry that merges every unborn. fetchCachedItems and fetchNetworkItems run the queries
 * and feed the results into toItems, and findItem searches the cached list. updateItems sends the
 * newsletter mutations and ignores Apollo errors.
 */
package app.image

import app.R
import app.feed.query.FeedGetChildrenQuery
import app.graphql.adapter4.HerChildren
import app.graphql.adapter4.MyChildrenData
import app.graphql2.ReadMeProfileQuery
import app.graphql2.UpdateChildMutation
import app.graphql2.UpdateUnbornMutation
import app.model.input.FileType
import app.model.input.UpdateChildInput
import app.model.input.UpdateUnbornInput
import app.network.ApolloHolder
import graphql.Optional
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.apolloStore
import com.apollographql.apollo3.exception.ApolloException

/**
 * Every query and mutation goes through apiClient, and the unborn update also reaches its
 * apolloClient store.
 */
class ItemRepository(private val apiClient: ApolloHolder) {

    /**
     * A null children list gives an empty result, and entries that match none of the three
     * variants are dropped. For example, [Starchild A, Child B, Unborn "7", Unborn "3"] becomes
     * [Starchild A, Child B, Pregnancy "3" holding both unborns].
     */
    internal fun toItems(herChildren: HerChildren): List<ChildProfile> {
        val myUnborns = herChildren.children?.mapNotNull { it.myChild.onUnborn } ?: emptyList()
        val myChildren = herChildren.children?.mapNotNull { it.myChild.onChild } ?: emptyList()
        val myStarchildren = herChildren.children?.mapNotNull { it.myChild.onStarchild } ?: emptyList()
        return myStarchildren.map {
            ChildProfile.Starchild(
                id = it.id,
                name = it.starchildName,
                avatarInfo = ImageInfo(
                    id = it.id,
                    type = FileType.CHILD_AVATAR,
                    placeholder = R.drawable.ic_avatar_default_starchild,
                    image = it.avatar,
                    placeholderTintColor = R.color.slippery_wet_rock
                ),
                newsletter = it.newsletter,
                gender = it.gender,
                dueDate = null,
                dateOfBirth = null
            )
        } + myChildren.map {
            ChildProfile.Child(
                id = it.id,
                name = it.childName,
                avatarInfo = ImageInfo(
                    id = it.id,
                    type = FileType.CHILD_AVATAR,
                    placeholder = R.drawable.ic_avatar_default_child,
                    image = it.avatar,
                    placeholderTintColor = R.color.slippery_wet_rock
                ),
                newsletter = it.newsletter,
                gender = it.gender,
                dueDate = it.dueDateChild,
                dateOfBirth = it.dateOfBirth
            )
        } + if (myUnborns.isNotEmpty()) {
            // All unborns are grouped into one pregnancy entry, keyed by the smallest id
            val unborn = myUnborns.minBy { it.id }
            // The name joins the non-null foetus names with ", ", so "Ana" and null give "Ana",
            // and null names alone give null. The avatar, newsletter, gender and due date come
            // only from the unborn with the smallest id. More than one unborn selects the twin
            // placeholder.
            listOf(ChildProfile.Pregnancy(
                id = unborn.id,
                name = myUnborns.mapNotNull { it.foetusName }.joinToString(", ").takeIf { it.isNotEmpty() },
                avatarInfo = ImageInfo(
                    id = unborn.id,
                    type = FileType.CHILD_AVATAR,
                    placeholder = if (myUnborns.size > 1) R.drawable.ic_avatar_default_expecting_twin else R.drawable.ic_avatar_default_expecting,
                    image = unborn.avatar,
                    placeholderTintColor = R.color.slippery_wet_rock
                ),
                newsletter = unborn.newsletter,
                gender = unborn.gender,
                dueDate = unborn.dueDate,
                dateOfBirth = null,
                unborns = myUnborns.mapTo(ArrayList()) {
                    // Unborns keep their order from the server list, not the id order used to pick
                    // the pregnancy key.
                    ChildProfile.Unborn(
                        id = it.id ,
                        name = it.foetusName,
                        gender = it.gender
                    )
                }
            ))
        } else {
            // With no unborns there is no pregnancy entry, so the list holds only starchildren and
            // children.
            emptyList()
        }
    }

    /**
     * This mapping matches the HerChildren overload field for field, so both must be changed
     * together for the two sources to yield the same list.
     */
    internal fun toItems(myChildrenData: MyChildrenData): List<ChildProfile> {
        val myUnborns = myChildrenData.children?.mapNotNull { it.myChild.onUnborn } ?: emptyList()
        val myChildren = myChildrenData.children?.mapNotNull { it.myChild.onChild } ?: emptyList()
        val myStarchildren = myChildrenData.children?.mapNotNull { it.myChild.onStarchild } ?: emptyList()
        return myStarchildren.map {
            ChildProfile.Starchild(
                id = it.id,
                name = it.starchildName,
                avatarInfo = ImageInfo(
                    id = it.id,
                    type = FileType.CHILD_AVATAR,
                    placeholder = R.drawable.ic_avatar_default_starchild,
                    image = it.avatar,
                    placeholderTintColor = R.color.slippery_wet_rock
                ),
                newsletter = it.newsletter,
                gender = it.gender,
                dueDate = null,
                dateOfBirth = null
            )
        } + myChildren.map {
            ChildProfile.Child(
                id = it.id,
                name = it.childName,
                avatarInfo = ImageInfo(
                    id = it.id,
                    type = FileType.CHILD_AVATAR,
                    placeholder = R.drawable.ic_avatar_default_child,
                    image = it.avatar,
                    placeholderTintColor = R.color.slippery_wet_rock
                ),
                newsletter = it.newsletter,
                gender = it.gender,
                dueDate = it.dueDateChild,
                dateOfBirth = it.dateOfBirth
            )
        } + if (myUnborns.isNotEmpty()) {
            // All unborns are grouped into one pregnancy entry, keyed by the smallest id
            val unborn = myUnborns.minBy { it.id }
            listOf(ChildProfile.Pregnancy(
                id = unborn.id,
                name = myUnborns.mapNotNull { it.foetusName }.joinToString(", ").takeIf { it.isNotEmpty() },
                avatarInfo = ImageInfo(
                    id = unborn.id,
                    type = FileType.CHILD_AVATAR,
                    placeholder = if (myUnborns.size > 1) R.drawable.ic_avatar_default_expecting_twin else R.drawable.ic_avatar_default_expecting,
                    image = unborn.avatar,
                    placeholderTintColor = R.color.slippery_wet_rock
                ),
                newsletter = unborn.newsletter,
                gender = unborn.gender,
                dueDate = unborn.dueDate,
                dateOfBirth = null,
                unborns = myUnborns.mapTo(ArrayList()) {
                    ChildProfile.Unborn(
                        id = it.id ,
                        name = it.foetusName,
                        gender = it.gender
                    )
                }
            ))
        } else {
            emptyList()
        }
    }

    /**
     * A null id returns null without any query. Otherwise first throws NoSuchElementException when
     * nothing matches. That includes a failed or empty cached fetch and a starchild id, because
     * fetchCachedItems filters starchildren out.
     */
    suspend fun findItem(childId: String?) = childId?.let {
        fetchCachedItems().first { it.id == childId }
    }

    /**
     * CacheFirst answers from the normalized cache when the query is stored there, and from the
     * network otherwise. A null response or a missing me or myChildren gives an empty list, and so
     * does an ApolloException. Only Pregnancy and Child entries are kept.
     */
    suspend fun fetchCachedItems(): List<ChildProfile> = try {
        apiClient.query(FeedGetChildrenQuery(), fetchPolicy = FetchPolicy.CacheFirst)
            ?.me?.myChildren?.let { myChildrenData ->
                toItems(myChildrenData)
                    .filter { it is ChildProfile.Pregnancy || it is ChildProfile.Child }
            } ?: emptyList()
    }
    catch (e: ApolloException) {
        emptyList()
    }

    /**
     * NetworkOnly skips cached reads, and the result keeps starchildren too. This function catches
     * any Exception, which is broader than the ApolloException caught in fetchCachedItems.
     */
    suspend fun fetchNetworkItems(): List<ChildProfile> = try {
        apiClient.query(ReadMeProfileQuery(), fetchPolicy = FetchPolicy.NetworkOnly)
            ?.me?.myChildren?.let { myChildrenData ->
                toItems(myChildrenData)
            } ?: emptyList()
    }
    catch (e: Exception) {
        emptyList()
    }

    /**
     * Only newsletter is sent as Optional.Present. The other fields are Optional.Absent, so they
     * are left out of the mutation input.
     */
    suspend fun updateItems(item: ChildProfile, newsletter: Boolean) {
        when (item) {
            is ChildProfile.Pregnancy -> {
                // Each unborn in the pregnancy gets its own mutation. They run one after another
                // because the loop suspends on each call.
                item.unborns.map { it.id }.forEach { id ->
                    // A failed update of one unborn does not stop the others
                    try {
                        // Each mutation has its own try block, so an ApolloException for one id is
                        // swallowed and the loop moves on to the next id.
                        apiClient.mutate(
                            UpdateUnbornMutation(
                                updateUnborn = UpdateUnbornInput(
                                    id = id,
                                    name = Optional.Absent,
                                    dueDate = Optional.Absent,
                                    gender = Optional.Absent,
                                    newsletter = Optional.Present(newsletter)
                                )
                            )
                        ) {
                            // The block handed to mutate clears every record in the client's
                            // normalized store. After that, the CacheFirst query in
                            // fetchCachedItems can no longer answer from the cache.
                            apiClient.apolloClient.apolloStore.clearAll()
                        }
                    } catch (e: ApolloException) {
                    }
                }
            }
            else -> {
                // Child and Starchild both take this branch and send an UpdateChildMutation with
                // the item's own id. Its block is empty, so the store is not cleared here, and an
                // ApolloException is ignored.
                try {
                    apiClient.mutate(
                        UpdateChildMutation(
                            updateChild = UpdateChildInput(
                                id = item.id,
                                name = Optional.Absent,
                                dateOfBirth = Optional.Absent,
                                gender = Optional.Absent,
                                newsletter = Optional.Present(newsletter)
                            )
                        )
                    ) {}
                } catch (e: ApolloException) {
                }
            }
        }
    }
}
