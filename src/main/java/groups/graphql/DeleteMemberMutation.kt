/*
 * Builds the field descriptors for the deleteMember mutation: one top-level deleteMember field,
 * taking groupId from an operation variable, with only status selected on its result.
 */
package groups.graphql

import app.model.input.MutatedDeleteMemberType
import app.model.input.StatusType
import T.q_2
import T.s_2
import T.y_2
import T.z_2

object DeleteMemberMutation {

    /**
     * Kept above deleteMemberOperation because object properties initialize top to bottom, and
     * that list reads this one.
     */
    val statusFields: List<y_2> = listOf(
        s_2(
            "status",
            StatusType.type,
            null,
            emptyList(),
            emptyList(),
            emptyList()
        ),
    )

    val deleteMemberOperation: List<y_2> = listOf(
        s_2(
            "deleteMember",
            MutatedDeleteMemberType.type,
            null,
            emptyList(),
            // groupId is bound to the operation variable of the same name
            listOf(q_2("deleteMember", mapOf("groupId" to z_2("groupId")))),
            statusFields
        ),
    )
}
