package app.graphql.selections

import app.model.input.FriendshipStatus
import app.model.input.FriendshipType
import app.model.input.IdType

/**
 * Selection set for the Friendship query.
 */
object FriendshipQuery {

    /** id | status */
    val idStatusFields: List<CompiledSelection> = listOf(
        CompiledField(to = "id", type = SchemaTypes.nonNull(IdType.type)),
        CompiledField(to = "status", type = SchemaTypes.nonNull(FriendshipStatus.type)),
    )

    /** friendship(friendship: $input) { idStatusFields } */
    val selections: List<CompiledSelection> = listOf(
        CompiledField(
            to = "friendship",
            type = FriendshipType.type,
            arguments = listOf(
                Argument("friendship", newRecord(FriendshipType.type, "type", "input")),
            ),
            selections = idStatusFields,
        ),
    )
}
