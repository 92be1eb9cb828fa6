/*
 * Defines an Apollo GraphQL query that reads one friendship's id and status for a given
 * FriendshipInput. serializeVariables writes that input under the variable name input, the adapter
 * from FriendshipAdapter parses the reply into Data, and rootField links the selections in
 * FriendshipQuery to the root query type.
 */
package app.graphql2

import app.graphql.adapter5.FriendshipAdapter
import app.graphql.adapter7.UserRefInputAdapter
import app.graphql.selections.FriendshipQuery
import app.model.input.FriendshipInput
import app.model.input.FriendshipStatus
import app.model.input.RootQueryType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class ReadFriendshipQuery(val input: FriendshipInput) : Query<ReadFriendshipQuery.Data> {
    override fun id(): String = "7de3546899f9b1d57ec71b4158c78681e9e04ba441e15dad8c7b6de2a8898ac9"
    override fun name(): String = "ReadFriendship"
    override fun document(): String = "query ReadFriendship(\$input: FriendshipInput!) { friendship(friendship: \$input) { id status } }"
    override fun adapter(): Adapter<Data> = FriendshipAdapter.obj()

    override fun rootField(): CompiledField {
        return CompiledField.Builder(name = "data", type = RootQueryType.type).selections(selections = FriendshipQuery.selections).build()
    }

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("input")
        // Whatever the adapter from UserRefInputAdapter emits for this FriendshipInput becomes the
        // JSON value of $input.
        UserRefInputAdapter.obj().toJson(writer, customScalarAdapters, input)
    }

    /**
     * friendship is nullable, so a reply may hold no friendship; when one is present, both its id
     * and its status are non-null.
     */
    data class Data(val friendship: Friendship?) : Query.Data
    data class Friendship(val id: String, val status: FriendshipStatus)
}
