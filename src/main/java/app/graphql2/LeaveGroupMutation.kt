/*
 * Defines the LeaveGroup mutation for the Apollo runtime. serializeVariables writes the
 * DeleteMemberInput passed in as the deleteMember variable that the document declares. rootField
 * and the adapter describe and parse a reply whose only selected value is a status.
 */
package app.graphql2

import app.graphql.adapter5.DeleteMemberAdapter
import app.graphql.adapter7.GroupIdInputAdapter2
import app.graphql.selections.DeleteMemberMutation
import app.model.input.DeleteMemberInput
import app.model.input.RootMutationType
import app.model.input.StatusType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class LeaveGroupMutation(
	val deleteMember: DeleteMemberInput
) : Mutation<LeaveGroupMutation.Data> {
	override fun id(): String = "628d0f15e077a05c0af11a8f2447d6ab0c8673b27de979cc940ec222a824ccc8"

	override fun name(): String = "LeaveGroup"

	override fun document(): String =
		"mutation LeaveGroup(\$deleteMember: DeleteMemberInput!) { deleteMember(deleteMember: \$deleteMember) { status } }"

	override fun rootField(): CompiledField = CompiledField
		.Builder(
			name = "data",
			type = RootMutationType.type
		).selections(
			selections = DeleteMemberMutation.deleteMember
		).build()

	override fun adapter(): Adapter<Data> = DeleteMemberAdapter.obj(false)

	override fun serializeVariables(
		writer: JsonWriter,
		customScalarAdapters: CustomScalarAdapters
	) {
		// The name must be written first; GroupIdInputAdapter2 then writes the whole input object
		// as its value inside the object the caller has opened.
		writer.name("deleteMember")
		GroupIdInputAdapter2
			.obj(false)
			.toJson(writer, customScalarAdapters, this.deleteMember)
	}

	data class Data(
		val deleteMember: DeleteMember?
	) : Mutation.Data

	/**
	 * Only status is selected in the document, and its StatusType type is nullable, so a reply
	 * without it parses as null rather than failing.
	 */
	data class DeleteMember(
		val status: StatusType?
	)
}
