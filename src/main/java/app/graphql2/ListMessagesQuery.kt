/*
 * Defines the paged ListMessages query for the Apollo runtime. The five constructor values become
 * the query variables, which the document passes into the listMessages argument object as cursor,
 * direction, scopeOnId, scopeOnType and size. Each returned entry is read through the Message
 * fragment, which spreads Reply and DeletedReply on replyTo. The adapter parses the list into
 * Data.
 */
package app.graphql2

import app.graphql.adapter4.Message
import app.graphql.adapter5.ListMessagesAdapter
import app.graphql.adapter7.ItemIdInsertedAtInputAdapter
import app.model.input.MessageScope
import app.model.input.MessagesCursor
import app.model.input.PageDirection
import app.model.input.RootQueryType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.present

/**
 * cursor is Optional so a caller can leave it out (Optional.Absent) or send an explicit null
 * (Optional.Present(null)). The other four values are required, matching the non-null variables
 * the document declares.
 */
data class ListMessagesQuery(
	val cursor: Optional<MessagesCursor?>,
	val direction: PageDirection,
	val scopedId: String,
	val type: MessageScope,
	val size: Int
) : Query<ListMessagesQuery.Data> {
	override fun id(): String = "dc459a4f53042ec6672b9cf838152e7dec58b564bd6bed8d1d9f52b854b9a8eb"

	override fun name(): String = "ListMessages"

	/**
	 * The variable names in this text (cursor, direction, scopedId, type, size) are the names
	 * serializeVariables writes, so a rename in one place must be made in the other.
	 */
	override fun document(): String =
		"query ListMessages(\$cursor: MessagesCursor, \$direction: MessagesPaginationDirection!, \$scopedId: ID!, \$type: MessagesPaginationScope!, \$size: Int!) { listMessages(listMessages: { cursor: \$cursor direction: \$direction scopeOnId: \$scopedId scopeOnType: \$type size: \$size } ) { __typename ...Message } }  fragment Reply on Message { id content insertedAt images { id file(version: SMALL) status } user { id username } }  fragment DeletedReply on DeletedMessage { insertedAt user { id username } }  fragment Message on Message { id content topic { id } like { id } likeCount insertedAt user { __typename id avatar(version: SMALL) username badge ... on CurrentUser { id } } images { id file(version: SMALL) status } replyTo { __typename ...Reply ...DeletedReply } }"

	override fun rootField(): CompiledField = CompiledField
		.Builder(
			name = "data",
			type = RootQueryType.type
		).selections(
			selections = app.graphql.selections.ListMessagesQuery.listMessages
		).build()

	override fun adapter(): Adapter<Data> = ListMessagesAdapter.obj(false)

	override fun serializeVariables(
		writer: JsonWriter,
		customScalarAdapters: CustomScalarAdapters
	) {
		// An absent cursor is left out of the variables entirely
		if (this.cursor is Optional.Present) {
			writer.name("cursor")
			// nullable().present() wraps the object adapter so it accepts the
			// Optional<MessagesCursor?> value: a Present(null) cursor is written as JSON null, and
			// a present cursor is written through ItemIdInsertedAtInputAdapter.
			ItemIdInsertedAtInputAdapter
				.obj(false)
				.nullable()
				.present()
				.toJson(writer, customScalarAdapters, this.cursor)
		}
		// Both enum variables are written directly as their rawValue strings instead of going
		// through an adapter.
		writer.name("direction").value(this.direction.rawValue)
		writer.name("scopedId")
		StringAdapter.toJson(writer, customScalarAdapters, this.scopedId)
		writer.name("type").value(this.type.rawValue)
		// Written through IntAdapter as a plain JSON number; for example, size 20 produces "size":
		// 20.
		writer.name("size")
		IntAdapter.toJson(writer, customScalarAdapters, this.size)
	}

	/**
	 * The list and each of its entries may be null. Each ListMessage keeps its __typename beside
	 * the parsed Message fragment data.
	 */
	data class Data(
		val listMessages: List<ListMessage?>?
	) : Query.Data

	data class ListMessage(
		val __typename: String,
		val message: Message
	)
}
