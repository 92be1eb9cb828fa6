/*
 * Defines a GraphQL mutation that calls deleteMember for a single group id and reads back a
 * nullable status. groupId is written as the only variable, the text from c() is what gets sent,
 * and DeleteMemberAdapter parses the reply into LeaveGroupData holding a nullable DeleteMember.
 */
package app.graphql

import T.P_2
import T.s_2
import app.groups.adapter.DeleteMemberAdapter
import app.model.input.RootMutationType
import app.model.input.StatusType
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import groups.graphql.DeleteMemberMutation

data class LeaveGroupMutation(
    val groupId: String,
) : P_2<LeaveGroupMutation.LeaveGroupData> {

    data class LeaveGroupData(
        val deleteMember: DeleteMember?,
    ) : P_2.a_2 {
        override fun toString(): String = "Data(deleteMember=$deleteMember)"
    }

    data class DeleteMember(
        val status: StatusType?,
    )

    override fun id(): String = "0dfdab2c075235ad8f30e5f65f8776ddf9f13937209f9c3217a754a97a19520d"

    /**
     * This operation name differs from the class name and has to match the name given in the
     * mutation text.
     */
    override fun name() = "GroupSelectionLeaveGroup"

    override fun adapter() = DeleteMemberAdapter.obj()

    override fun c(): String =
        "mutation GroupSelectionLeaveGroup(\$groupId: ID!) { deleteMember(deleteMember: { groupId: \$groupId } ) { status } }"

    override fun a() = s_2(
        "data",
        RootMutationType.type,
        null,
        emptyList(),
        emptyList(),
        DeleteMemberMutation.deleteMemberOperation,
    )

    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters
    ) {
        // groupId is typed ID! in the mutation text but goes out through StringAdapter as a plain
        // JSON string.
        writer.name("groupId")
        StringAdapter.toJson(writer, customScalarAdapters, groupId)
    }

    override fun toString(): String = "GroupSelectionLeaveGroupMutation(groupId=$groupId)"
}
