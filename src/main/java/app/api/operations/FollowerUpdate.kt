/*
 * Describes the updateFollower mutation as three nested lists. The mutation field carries topicId
 * and pushEnabled and nests follower, and follower nests only pushEnabled, so the response echoes
 * back just the flag being changed. Inner lists are declared first, in the order they are
 * embedded.
 */
package app.api.operations

import app.model.input.BooleanType
import app.model.input.FollowerType
import app.model.input.MutatedUpdateFollowerType
import arguments.InputArguments
import arguments.Variables
import T.s_2
import T.u_2
import T.y_2
import T.z_2

/** Compiled selections of the updateFollower mutation. */
object FollowerUpdate {

    val pushEnabledFields: List<y_2> = listOf(
        s_2("pushEnabled", u_2.b(BooleanType.type), null, emptyList(), emptyList(), emptyList())
    )

    val followerFields: List<y_2> = listOf(
        s_2(
            "follower",
            FollowerType.type,
            null,
            emptyList(),
            emptyList(),
            pushEnabledFields
        )
    )

    /**
     * Here pushEnabled is passed through z_2 with the name pushEnabled instead of the fixed true
     * used by createFollower, so its value is not set in this file.
     */
    val updateFollowerField: List<y_2> = listOf(
        s_2(
            "updateFollower",
            MutatedUpdateFollowerType.type,
            null,
            emptyList(),
            InputArguments.of(
                "updateFollower",
                mapOf(
                    "topicId" to Variables.variable(MutatedUpdateFollowerType.type, "type", "id"),
                    "pushEnabled" to z_2("pushEnabled")
                )
            ),
            followerFields
        )
    )

}
