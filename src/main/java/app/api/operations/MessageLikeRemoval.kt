/*
 * Describes deleteLike for a message, which sends the target id with the fixed kind MESSAGE and
 * reads back only status.
 */
package app.api.operations

import app.model.input.MutatedDeleteLikeType
import app.model.input.StatusType
import arguments.InputArguments
import arguments.Variables
import T.s_2
import T.y_2

/** Compiled selections of the deleteLike mutation for a message. */
object MessageLikeRemoval {

    val statusFields: List<y_2> = listOf(
        s_2("status", StatusType.type, null, emptyList(), emptyList(), emptyList())
    )

    /**
     * The like is found by the liked message's id and kind, not by the like's own id that
     * createLike returns.
     */
    val deleteLikeField: List<y_2> = listOf(
        s_2(
            "deleteLike",
            MutatedDeleteLikeType.type,
            null,
            emptyList(),
            InputArguments.of(
                "deleteLike",
                mapOf(
                    "likeOnId" to Variables.variable(MutatedDeleteLikeType.type, "type", "id"),
                    "likeOnType" to "MESSAGE"
                )
            ),
            statusFields
        )
    )

}
