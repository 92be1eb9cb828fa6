/*
 * Declares the ReadFriends GraphQL query. It supplies the query text, a fixed id and name, and
 * writes its two variables. The nested Data, Friendships, Entry and User classes model the
 * response, which FriendshipsDataAdapter reads.
 */
package friends.query

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.obj
import com.apollographql.apollo3.api.json.JsonWriter
import app.friendships.FriendshipsDataAdapter
import app.friendships2.FriendshipSelections
import app.graphql.adapter7.PagingInputAdapter
import app.graphql.adapter7.SearchUserInputAdapter
import app.model.input.FriendshipStatus
import app.model.input.ListFriendshipsInput
import app.model.input.PaginationInput
import app.model.input.RootQueryType

data class ReadFriendsQuery(
    val input: ListFriendshipsInput,
    val pagination: PaginationInput
) : Query<ReadFriendsQuery.Data> {
    override fun rootField(): CompiledField = CompiledField.Builder(
        name = "data",
        type = RootQueryType.type
    ).selections(FriendshipSelections.friendshipsFields).build()

    override fun adapter(): Adapter<Data> = FriendshipsDataAdapter.obj(false)
    /**
     * The escaped dollar signs keep $input and $pagination as GraphQL variables rather than Kotlin
     * string templates.
     */
    override fun document(): String =
        "query ReadFriends(\$input: ListFriendshipsInput!, \$pagination: PaginationInput!) { " +
                "friendships(listFriendships: \$input, pagination: \$pagination) { " +
                "entries { id user { id username avatar(version: SMALL) } status } } }"

    /**
     * This id is a fixed constant, not derived from document(), so editing the query text leaves
     * it unchanged.
     */
    override fun id(): String =
        "b052c06c833657a3d8b2d7cdbc11aba005d3176a5545989bc77fff3223f4706b"

    override fun name(): String = "ReadFriends"

    /**
     * Writes input and pagination as JSON members named after the variables in document(), each
     * through its own object adapter.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        writer.name("input")
        SearchUserInputAdapter.obj(false)
            .toJson(writer, customScalarAdapters, input)
        writer.name("pagination")
        PagingInputAdapter.obj(false)
            .toJson(writer, customScalarAdapters, pagination)
    }

    /**
     * The response is nullable at every level down to single entries. Callers must handle a
     * missing friendships object, a missing list and null elements.
     */
    data class Data(
        val friendships: Friendships?
    ) : Query.Data

    data class Friendships(
        val entries: List<Entry?>?
    )

    data class Entry(
        val entryId: String,
        val user: User,
        val status: FriendshipStatus
    )

    data class User(
        val userId: String,
        val username: String?,
        val avatar: String?
    )
}
