/*
 * Builds the fixed selection tree for the createFollower mutation as three nested lists. The
 * mutation field carries the arguments and nests follower, and follower nests only id. Kotlin
 * initializes object properties from top to bottom, so each list stays declared above the list
 * that embeds it.
 */
package app.api.operations

import app.model.input.FollowerType
import app.model.input.IdType
import app.model.input.MutatedCreateFollowerOperation
import arguments.InputArguments
import arguments.Variables
import T.s_2
import T.u_2
import T.y_2

/** Compiled selections of the createFollower mutation. */
object FollowerCreation {

    val idFields: List<y_2> = listOf(
        s_2("id", u_2.b(IdType.type), null, emptyList(), emptyList(), emptyList())
    )

    val followerFields: List<y_2> = listOf(
        s_2(
            "follower",
            FollowerType.type,
            null,
            emptyList(),
            emptyList(),
            idFields
        )
    )

    /**
     * pushEnabled is sent as the literal true, so a follower created here always starts with push
     * on. Only topicId comes from a variable.
     */
    val createFollowerField: List<y_2> = listOf(
        s_2(
            "createFollower",
            MutatedCreateFollowerOperation.type,
            null,
            emptyList(),
            InputArguments.of(
                "createFollower",
                mapOf(
                    "topicId" to Variables.variable(MutatedCreateFollowerOperation.type, "type", "id"),
                    "pushEnabled" to true
                )
            ),
            followerFields
        )
    )

}
