package app.graphql.selections

import app.model.input.FriendshipStatus
import app.model.input.FriendshipType
import app.model.input.IdType
import app.model.input.MutatedFriendshipType

/**
 * Selection set for the AcceptFriendshipRequest mutation.
 */
object AcceptFriendshipRequestMutation {
    /** id | status */
    val idStatusFields: List<CompiledSelection> = listOf(
        CompiledField(to = "id", type = SchemaTypes.nonNull(IdType.type)),
        CompiledField(to = "status", type = SchemaTypes.nonNull(FriendshipStatus.type)),
    )

    /** friendship { idStatusFields } */
    val friendshipFields: List<CompiledSelection> = listOf(
        CompiledField(
            to = "friendship",
            type = FriendshipType.type,
            selections = idStatusFields,
        ),
    )

    /** acceptFriendshipRequest(acceptFriendshipRequest: $input) { friendshipFields } */
    val selections: List<CompiledSelection> = listOf(
        CompiledField(
            to = "acceptFriendshipRequest",
            type = MutatedFriendshipType.type,
            arguments = listOf(
                Argument("acceptFriendshipRequest", newRecord(MutatedFriendshipType.type, "type", "input")),
            ),
            selections = friendshipFields,
        ),
    )
}
