/*
 * Describes the deleteFollower mutation, which passes the topic id and reads back only a status
 * field. Callers learn the outcome from status rather than from a returned follower.
 */
package app.api.operations

import app.model.input.MutatedDeleteFollowerType
import app.model.input.StatusType
import arguments.InputArguments
import arguments.Variables
import T.s_2
import T.y_2

/** Compiled selections of the deleteFollower mutation. */
object FollowerDeletion {

    val statusFields: List<y_2> = listOf(
        s_2("status", StatusType.type, null, emptyList(), emptyList(), emptyList())
    )

    /**
     * Unlike createFollower, the argument map holds only topicId, which is drawn from the id
     * variable.
     */
    val deleteFollowerField: List<y_2> = listOf(
        s_2(
            "deleteFollower",
            MutatedDeleteFollowerType.type,
            null,
            emptyList(),
            InputArguments.of(
                "deleteFollower",
                mapOf(
                    "topicId" to Variables.variable(MutatedDeleteFollowerType.type, "type", "id")
                )
            ),
            statusFields
        )
    )

}
