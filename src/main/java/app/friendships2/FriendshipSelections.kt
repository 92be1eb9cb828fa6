/*
 * Builds Apollo compiled selection trees for a friendships query, from a user's fields up to the
 * top-level friendships field. Each list is assigned once in init and passed to the next through
 * selections(), so userFields, friendshipIdFields, entriesFields and friendshipsFields are nested
 * in that order. The assignments must stay in this bottom-up order, because each list reads the
 * one before it.
 */
package app.friendships2

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledListType
import com.apollographql.apollo3.api.CompiledNotNullType
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import app.model.input.FriendshipStatus
import app.model.input.FriendshipType
import app.model.input.IdType
import app.model.input.PaginatedFriendshipsType
import app.model.input.StringType
import app.model.input.UserEntityType

object FriendshipSelections {
    val userFields: List<CompiledSelection>
    val friendshipIdFields: List<CompiledSelection>
    val entriesFields: List<CompiledSelection>
    val friendshipsFields: List<CompiledSelection>

    init {
        // The avatar field has a fixed literal argument, version SMALL, so the size of the avatar
        // cannot be changed through query variables.
        userFields =
            listOf(CompiledField.Builder(
                name = "id",
                type = CompiledNotNullType(IdType.type)
            ).build(), CompiledField.Builder(
                name = "username",
                type = StringType.type
            ).build(), CompiledField.Builder(
                name = "avatar",
                type = StringType.type
            ).arguments(listOf(CompiledArgument("version", "SMALL"))).build())
        // The id and status are non-null scalars. The user is a non-null object whose fields come
        // from userFields.
        friendshipIdFields = listOf(
            CompiledField.Builder(
                name = "id",
                type = CompiledNotNullType(IdType.type)
            ).build(),
            CompiledField.Builder(
                name = "user",
                type = CompiledNotNullType(UserEntityType.type)
            ).selections(userFields).build(),
            CompiledField.Builder(
                name = "status",
                type = CompiledNotNullType(FriendshipStatus.type)
            ).build()
        )
        // The entries field is a list of friendship objects, and its type allows the list itself
        // to be null. Each entry is read with friendshipIdFields.
        entriesFields = listOf(CompiledField.Builder(
            name = "entries",
            type = CompiledListType(FriendshipType.type)
        ).selections(friendshipIdFields).build())
        // Both arguments are bound to operation variables named input and pagination. Any
        // operation that uses this selection must declare variables with exactly those names.
        friendshipsFields = listOf(CompiledField.Builder(
            name = "friendships",
            type = PaginatedFriendshipsType.type
        ).selections(entriesFields).arguments(listOf(CompiledArgument(
            "listFriendships",
            CompiledVariable("input")
        ), CompiledArgument(
            "pagination",
            CompiledVariable("pagination")
        ))).build())
    }
}
