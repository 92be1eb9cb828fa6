/*
 * Describes the sendFriendshipRequest field as an Apollo compiled selection. Its
 * sendFriendshipRequest argument is bound to the operation variable input. The result is read
 * through a nullable friendship object that holds a non-null id and status. The three lists nest
 * from the leaves up, so their declaration order must stay as it is.
 */
package app.graphql.selections

import app.model.input.FriendshipStatus
import app.model.input.FriendshipType
import app.model.input.IdType
import app.model.input.MutatedFriendshipType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

object SendFriendshipRequestSelections {
    val idStatusSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "id",
            type = IdType.type.notNull(),
        ).build(),
        CompiledField.Builder(
            name = "status",
            type = FriendshipStatus.type.notNull(),
        ).build()
    )

    val friendshipSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "friendship",
            type = FriendshipType.type,
        ).selections(idStatusSelections).build()
    )

    /**
     * The operation must declare a variable named input for this binding.
     */
    val sendFriendshipRequestSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "sendFriendshipRequest",
            type = MutatedFriendshipType.type,
        ).arguments(listOf(CompiledArgument("sendFriendshipRequest", CompiledVariable("input"))))
            .selections(friendshipSelections)
            .build()
    )

}
