/*
 * Describes createLike for a message. The mutation field sends the target id and a fixed target
 * kind and nests like, and like nests only id, so the response returns the new like's id.
 */
package app.api.operations

import app.model.input.IdType
import app.model.input.LikeType
import app.model.input.MutatedCreateLikeType
import arguments.InputArguments
import arguments.Variables
import T.s_2
import T.u_2
import T.y_2

/** Compiled selections of the createLike mutation for a message. */
object MessageLikeCreation {

    val idFields: List<y_2> = listOf(
        s_2("id", u_2.b(IdType.type), null, emptyList(), emptyList(), emptyList())
    )

    val likeFields: List<y_2> = listOf(
        s_2(
            "like",
            LikeType.type,
            null,
            emptyList(),
            emptyList(),
            idFields
        )
    )

    /**
     * likeOnType is fixed to MESSAGE. TopicLikeCreation builds the same tree with TOPIC in this
     * place.
     */
    val createLikeField: List<y_2> = listOf(
        s_2(
            "createLike",
            MutatedCreateLikeType.type,
            null,
            emptyList(),
            InputArguments.of(
                "createLike",
                mapOf(
                    "likeOnId" to Variables.variable(MutatedCreateLikeType.type, "type", "id"),
                    "likeOnType" to "MESSAGE"
                )
            ),
            likeFields
        )
    )

}
