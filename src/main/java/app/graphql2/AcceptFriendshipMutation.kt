/*
 * Builds a GraphQL mutation that accepts a friendship request from one
 * AcceptFriendshipRequestInput. serializeVariables writes it as the variable "input" through
 * UserIdInputAdapter3. The document asks for the resulting friendship's id and status.
 * AcceptFriendshipRequestAdapter reads the reply into Data, whose nested classes follow the
 * nesting acceptFriendshipRequest → friendship → id, status.
 */
package app.graphql2

import app.graphql.adapter5.AcceptFriendshipRequestAdapter
import app.graphql.adapter7.UserIdInputAdapter3
import app.graphql.selections.AcceptFriendshipRequestMutation
import app.model.input.AcceptFriendshipRequestInput
import app.model.input.FriendshipStatus
import app.model.input.RootMutationType
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * Equality and hashing come from the data class and depend only on input.
 */
data class AcceptFriendshipMutation(val input: AcceptFriendshipRequestInput) : T.P_2<AcceptFriendshipMutation.Data> {
    // Root field of the operation.
    override fun a(): T.s_2 =
        T.s_2(
            "data",
            RootMutationType.type,
            null,
            emptyList(),
            emptyList(),
            AcceptFriendshipRequestMutation.selections,
        )

    // Response adapter.
    override fun adapter(): ObjectAdapter<Data> = AcceptFriendshipRequestAdapter.obj()

    // Operation document.
    override fun c(): String =
        "mutation AcceptFriendship(\$input: AcceptFriendshipRequestInput!) { acceptFriendshipRequest(acceptFriendshipRequest: \$input) { friendship { id status } } }"

    override fun id(): String = "9d64dd557aee2ed0756a8fc063d3484bd4d5e75dde50fb5bc1c9c56ffa88475f"

    override fun name(): String = "AcceptFriendship"

    // Writes the operation variables.
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
    ) {
        // "input" must match the $input name in the document; the value is the
        // AcceptFriendshipRequestInput held by this instance.
        writer.name("input")
        UserIdInputAdapter3.obj().toJson(writer, customScalarAdapters, input)
    }

    /**
     * The top level is nullable, so a reply without an acceptFriendshipRequest result gives a Data
     * holding null.
     */
    data class Data(val acceptFriendshipRequest: AcceptFriendshipRequest?) : T.P_2.a_2

    /**
     * friendship is nullable too, so callers need two null checks before reading id or status.
     */
    data class AcceptFriendshipRequest(val friendship: Friendship?)

    /**
     * Inside a present friendship, id and status are both non-null, mirroring the two fields the
     * document selects.
     */
    data class Friendship(val id: String, val status: FriendshipStatus)
}
