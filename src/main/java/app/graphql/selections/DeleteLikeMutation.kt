/*
 * Builds the deleteLike mutation's selections when the object initializes. A single status field
 * is placed under the root deleteLike field, and that root list is exposed as data.
 */
package app.graphql.selections

import F2.a0_2
import T.s_2
import T.y_2
import androidx.collection.a_2
import app.model.input.MutatedDeleteLikeType
import app.model.input.StatusType

/** Compiled selections of the deleteLike mutation. */
object DeleteLikeMutation {

    @JvmField
    val deleteLikeSelections: List<y_2>

    @JvmField
    val data: List<y_2>

    init {
        val statusType = StatusType.type
        deleteLikeSelections = listOf(
            s_2("status", statusType, null, emptyList(), emptyList(), emptyList())
        )
        // MutatedDeleteLikeType.type serves both as the root field's type and inside the argument
        // entry.
        val mutationType = MutatedDeleteLikeType.type
        val arguments = a_2.c("deleteLike", a0_2.a(mutationType, "type", "deleteLike"))
        data = listOf(
            s_2("deleteLike", mutationType, null, emptyList(), arguments, deleteLikeSelections)
        )
    }
}
