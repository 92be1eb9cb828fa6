/*
 * Builds the selections for the deleteFollower mutation at object initialization. A status-only
 * list is built first and then nested under the single root deleteFollower field held in data.
 */
package app.graphql.selections

import F2.a0_2
import T.s_2
import T.y_2
import androidx.collection.a_2
import app.model.input.MutatedDeleteFollowerType
import app.model.input.StatusType

/** Compiled selections of the deleteFollower mutation. */
object DeleteFollowerMutation {

    @JvmField
    val deleteFollowerSelections: List<y_2>

    @JvmField
    val data: List<y_2>

    init {
        // StatusType.type is used without u_2.b, as in the deleteLike and resetPassword files.
        val statusType = StatusType.type
        deleteFollowerSelections = listOf(
            s_2("status", statusType, null, emptyList(), emptyList(), emptyList())
        )
        val mutationType = MutatedDeleteFollowerType.type
        // The field name is repeated as the third string instead of "input".
        val arguments = a_2.c("deleteFollower", a0_2.a(mutationType, "type", "deleteFollower"))
        data = listOf(
            s_2("deleteFollower", mutationType, null, emptyList(), arguments, deleteFollowerSelections)
        )
    }
}
