/*
 * Defines the Like mutation for the Apollo runtime. The CreateLikeInput held by the instance is
 * written as the createLike variable, and the server's reply is parsed into Data, which carries
 * the id of the new like. The rootField selections come from CreateLikeMutation.createLike and
 * cover the same shape as the document text.
 */
package app.graphql2

import app.graphql.adapter5.CreateLikeAdapter
import app.graphql.adapter7.LikeInputAdapter
import app.graphql.selections.CreateLikeMutation
import app.model.input.CreateLikeInput
import app.model.input.RootMutationType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class LikeMutation(
	val createLike: CreateLikeInput
) : Mutation<LikeMutation.Data> {
	override fun id(): String = "b81cb18df3176b9f6561d681151f4eeb9a962d635bdb050cadca55962455db0f"

	override fun name(): String = "Like"

	override fun document(): String =
		"mutation Like(\$createLike: CreateLikeInput!) { createLike(createLike: \$createLike) { like { id } } }"

	override fun rootField(): CompiledField = CompiledField
		.Builder(
			name = "data",
			type = RootMutationType.type
		).selections(
			selections = CreateLikeMutation.createLike
		).build()

	override fun adapter(): Adapter<Data> = CreateLikeAdapter.obj(false)

	override fun serializeVariables(
		writer: JsonWriter,
		customScalarAdapters: CustomScalarAdapters
	) {
		// The name written here pairs with the value LikeInputAdapter writes next; the variable
		// name has to match the $createLike declared in document().
		writer.name("createLike")
		LikeInputAdapter
			.obj(false)
			.toJson(writer, customScalarAdapters, createLike)
	}

	data class Data(
		val createLike: CreateLike?
	) : Mutation.Data

	/**
	 * like is nullable, so a reply where the server returns no like object still parses, and
	 * callers must handle the null before reading like.id.
	 */
	data class CreateLike(
		val like: Like?
	)

	data class Like(
		val id: String
	)
}
