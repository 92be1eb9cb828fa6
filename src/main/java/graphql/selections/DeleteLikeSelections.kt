/*
 * Describes the deleteLike mutation field. ArgumentSupport.variable builds its argument from
 * MutatedDeleteLikeType and the names type and input, and the result selects only status.
 */
package graphql.selections

import T.s_2
import T.y_2
import androidx.collection.a_2
import app.model.input.MutatedDeleteLikeType
import app.model.input.StatusType
import graphql.support.ArgumentSupport

internal object DeleteLikeSelections {
    /**
     * This is the only field read back from the deletion result.
     */
    private val statusFields: List<y_2> =
        listOf(
            s_2(
                "status",
                StatusType.type,
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
        )

    val deleteLikeFields: List<y_2> =
        listOf(
            s_2(
                "deleteLike",
                MutatedDeleteLikeType.type,
                null,
                emptyList(),
                a_2.c(
                    "deleteLike",
                    ArgumentSupport.variable(MutatedDeleteLikeType.type, "type", "input"),
                ),
                statusFields,
            ),
        )
}
