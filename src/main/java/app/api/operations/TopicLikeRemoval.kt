/*
 * Describes deleteLike for a topic, which sends the topic id with the fixed kind TOPIC and reads
 * back only status.
 */
package app.api.operations

import app.model.input.MutatedDeleteLikeType
import app.model.input.StatusType
import arguments.InputArguments
import arguments.Variables
import T.s_2
import T.y_2

/** Compiled selections of the deleteLike mutation for a topic. */
object TopicLikeRemoval {

    val statusFields: List<y_2> = listOf(
        s_2("status", StatusType.type, null, emptyList(), emptyList(), emptyList())
    )

    /**
     * The like to remove is named by the topic id and the TOPIC kind, not by the id that
     * createLike returned.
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
                    "likeOnType" to "TOPIC"
                )
            ),
            statusFields
        )
    )

}
