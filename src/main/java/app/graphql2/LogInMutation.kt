/*
 * Defines the LogIn mutation for the Apollo runtime. The SignInInput held by the instance is
 * written as the signIn variable by LoginInputAdapter. The reply is parsed into Data, where the
 * only selected value is the refresh token string under signIn.refreshToken.value.
 */
package app.graphql2

import app.graphql.adapter5.SignInDataAdapter
import app.graphql.adapter7.LoginInputAdapter
import app.graphql.selections.SignInMutation
import app.model.input.RootMutationType
import app.model.input.SignInInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class LogInMutation(
	val signIn: SignInInput
) : Mutation<LogInMutation.Data> {
	override fun id(): String = "12cf0b12015ee52e6511921f8e778d7af607c67c0572fec4ec49c214d093d848"

	override fun name(): String = "LogIn"

	override fun document(): String =
		"mutation LogIn(\$signIn: SignInInput!) { signIn(signIn: \$signIn) { refreshToken { value } } }"

	override fun rootField(): CompiledField = CompiledField
		.Builder(
			name = "data",
			type = RootMutationType.type
		).selections(
			selections = SignInMutation.signIn
		).build()

	override fun adapter(): Adapter<Data> = SignInDataAdapter.obj(false)

	override fun serializeVariables(
		writer: JsonWriter,
		customScalarAdapters: CustomScalarAdapters
	) {
		// The name is written first, and LoginInputAdapter then writes the SignInInput object as
		// its value inside the object the caller has opened.
		writer.name("signIn")
		LoginInputAdapter
			.obj(false)
			.toJson(writer, customScalarAdapters, this.signIn)
	}

	data class Data(
		val signIn: SignIn?
	) : Mutation.Data

	/**
	 * signIn and refreshToken are nullable, so a reply carrying null at either level still parses;
	 * value itself is non-null once refreshToken is present.
	 */
	data class SignIn(
		val refreshToken: RefreshToken?
	)

	data class RefreshToken(
		val value: String
	)
}
