/*
 * Defines the JoinGroup mutation for the Apollo runtime. The CreateMemberInput given to the
 * constructor is written as the createMember variable by serializeVariables, and the document text
 * names that same variable. The adapter parses the reply into Data, which keeps only the id of the
 * created member.
 */
package app.graphql2

import app.graphql.adapter5.CreateMemberAdapter
import app.graphql.adapter7.GroupIdInputAdapter
import app.graphql.selections.CreateMemberMutation
import app.model.input.CreateMemberInput
import app.model.input.RootMutationType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class JoinGroupMutation(
	val createMember: CreateMemberInput
) : Mutation<JoinGroupMutation.Data> {
	override fun id(): String = "669bb2dcc2ef9a7094e4769e6009614b50fb7a1dc1a9cd1b964dc21e9fd8c2ab"

	override fun name(): String = "JoinGroup"

	override fun document(): String =
		"mutation JoinGroup(\$createMember: CreateMemberInput!) { createMember(createMember: \$createMember) { member { id } } }"

	override fun rootField(): CompiledField = CompiledField
		.Builder(
			name = "data",
			type = RootMutationType.type
		).selections(
			selections = CreateMemberMutation.createMember
		).build()

	override fun adapter(): Adapter<Data> = CreateMemberAdapter.obj(false)

	override fun serializeVariables(
		writer: JsonWriter,
		customScalarAdapters: CustomScalarAdapters
	) {
		// Only the field name is written here; the adapter call that follows writes the value, so
		// the two calls must stay in this order inside a JSON object the caller has already
		// opened.
		writer.name("createMember")
		GroupIdInputAdapter
			.obj(false)
			.toJson(writer, customScalarAdapters, this.createMember)
	}

	/**
	 * Both levels are nullable, so a reply without createMember or member still parses; callers
	 * must check for null before reading member.id.
	 */
	data class Data(
		val createMember: CreateMember?
	) : Mutation.Data

	data class CreateMember(
		val member: Member?
	)

	data class Member(
		val id: String
	)
}
