/*
 * Describes a public user lookup as an Apollo compiled selection tree. The user field takes its id
 * from the operation variable id and reads counts, profile text and a small avatar. Only when
 * __typename is PublicUser does it also read the children fields from
 * ChildrenFragments.childrenListSelections. userFieldSelections nests publicUserSelections, so it
 * must be declared after it.
 */
package app.graphql.selections

import app.feed.card.ChildrenFragments
import app.model.input.IdType
import app.model.input.IntType
import app.model.input.PublicUserType
import app.model.input.StringType
import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.notNull

object UserSelections {
	/**
	 * All five count fields are nullable Ints, as are avatar, username and bio; only __typename
	 * and id are non-null. avatar fixes version to the literal SMALL rather than a variable.
	 */
	val publicUserSelections: List<CompiledSelection> = listOf(
		CompiledField.Builder(
			name = "__typename",
			type = StringType.type.notNull(),
		).build(),
		CompiledField.Builder(
			name = "id",
			type = IdType.type.notNull(),
		).build(),
		CompiledField.Builder(
			name = "avatar",
			type = StringType.type,
		).arguments(listOf(CompiledArgument("version", "SMALL"))).build(),
		CompiledField.Builder(
			name = "username",
			type = StringType.type,
		).build(),
		CompiledField.Builder(
			name = "topicCount",
			type = IntType.type
		).build(),
		CompiledField.Builder(
			name = "messageCount",
			type = IntType.type
		).build(),
		CompiledField.Builder(
			name = "friendshipCount",
			type = IntType.type
		).build(),
		CompiledField.Builder(
			name = "likeTopicCount",
			type = IntType.type
		).build(),
		CompiledField.Builder(
			name = "likeMessageCount",
			type = IntType.type
		).build(),
		CompiledField.Builder(
			name = "bio",
			type = StringType.type,
		).build(),
		CompiledFragment.Builder(
			typeCondition = "PublicUser",
			possibleTypes = listOf("PublicUser"),
		).selections(ChildrenFragments.childrenListSelections)
			.build()
	)

	/**
	 * The user itself is nullable, and the operation must declare a variable named id.
	 */
	val userFieldSelections: List<CompiledSelection> = listOf(
		CompiledField.Builder(
			name = "user",
			type = PublicUserType.type,
		).selections(publicUserSelections)
			.arguments(listOf(CompiledArgument("id", CompiledVariable("id"))))
			.build()
	)
}
