/*
 * Describes the createLike mutation as three nested selections. createLike takes an argument that
 * ArgumentSupport.variable builds from MutatedCreateLikeType and the names type and input; it
 * selects like, which in turn selects id and insertedAt.
 */
package graphql.selections

import T.s_2
import T.u_2
import T.y_2
import androidx.collection.a_2
import app.model.input.DateTimeScalarType
import app.model.input.IdType
import app.model.input.LikeType
import app.model.input.MutatedCreateLikeType
import graphql.support.ArgumentSupport

internal object LikeSelections {
    /**
     * The innermost level holds the two scalar fields read back for the created like.
     */
    private val likeFields: List<y_2> =
        listOf(
            s_2(
                "id",
                u_2.b(IdType.type),
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
            s_2(
                "insertedAt",
                u_2.b(DateTimeScalarType.type),
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
        )

    /**
     * The middle level nests likeFields under the like field of LikeType.
     */
    private val likeRootFields: List<y_2> =
        listOf(
            s_2(
                "like",
                LikeType.type,
                null,
                emptyList(),
                emptyList(),
                likeFields,
            ),
        )

    /**
     * The outer level is the only public value, and nothing else from the mutation result is read.
     */
    val createLikeFields: List<y_2> =
        listOf(
            s_2(
                "createLike",
                MutatedCreateLikeType.type,
                null,
                emptyList(),
                a_2.c(
                    "createLike",
                    ArgumentSupport.variable(MutatedCreateLikeType.type, "type", "input"),
                ),
                likeRootFields,
            ),
        )
}
