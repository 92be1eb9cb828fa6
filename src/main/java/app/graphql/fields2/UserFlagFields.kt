/*
 * Builds static field descriptions for the createUserFlag mutation response. It makes a single
 * status field typed by MutationStatus, then a createUserFlag field over MutatedCreateUserFlagType
 * that carries a createFlag argument and nests the status list as its sub-fields.
 */
package app.graphql.fields2

import app.model.input.MutatedCreateUserFlagType
import app.model.input.MutationStatus
import helpers.ArgumentHelper
import helpers.VariableHelper

/** Response fields for the createUserFlag mutation. */
object UserFlagFields {
    /**
     * Declared before createUserFlagFields because object properties initialize in declaration
     * order; if it were moved below, it would still be null when nested there.
     */
    val statusFields: List<T.y_2> =
        listOf(
            T.s_2(
                "status",
                T.u_2.b(MutationStatus.type),
                null,
                emptyList(),
                emptyList(),
                emptyList(),
            ),
        )

    val createUserFlagFields: List<T.y_2> =
        MutatedCreateUserFlagType.type.let { type ->
            // The createFlag argument passes the "id" variable as flaggedUserId.
            val flaggedUserId = VariableHelper.variable(type, "type", "id")
            listOf(
                T.s_2(
                    "createUserFlag",
                    type,
                    null,
                    emptyList(),
                    ArgumentHelper.argumentList("createFlag", mapOf("flaggedUserId" to flaggedUserId)),
                    statusFields,
                ),
            )
        }
}
