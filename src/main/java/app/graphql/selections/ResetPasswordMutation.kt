/*
 * Builds the resetPassword mutation's selections once, at object initialization. A status-only
 * list is nested under the root resetPassword field, and the result is stored in data.
 */
package app.graphql.selections

import F2.a0_2
import T.s_2
import T.y_2
import androidx.collection.a_2
import app.model.input.MutatedStatusType
import app.model.input.StatusType

/** Compiled selections of the resetPassword mutation. */
object ResetPasswordMutation {

    @JvmField
    val resetPasswordSelections: List<y_2>

    @JvmField
    val data: List<y_2>

    init {
        val statusType = StatusType.type
        resetPasswordSelections = listOf(
            s_2("status", statusType, null, emptyList(), emptyList(), emptyList())
        )
        // The root field's type is MutatedStatusType rather than a resetPassword-specific type,
        // and it is also passed into a0_2.a.
        val mutationType = MutatedStatusType.type
        val arguments = a_2.c("resetPassword", a0_2.a(mutationType, "type", "resetPassword"))
        data = listOf(
            s_2("resetPassword", mutationType, null, emptyList(), arguments, resetPasswordSelections)
        )
    }
}
