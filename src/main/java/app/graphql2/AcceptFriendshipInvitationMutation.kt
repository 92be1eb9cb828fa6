/*
 * Builds a GraphQL mutation that accepts an invitation from one AcceptInvitationInput.
 * serializeVariables writes that input under the variable name "input", and c() returns the
 * document that asks only for the accepted invitation's status. The reply is read by
 * AcceptInvitationAdapter into Data. a() pairs RootMutationType with
 * AcceptInvitationMutation.selections for the acceptInvitation field.
 */
package app.graphql2

import app.graphql.adapter5.AcceptInvitationAdapter
import app.graphql.adapter7.IdInputAdapter3
import app.graphql.selections.AcceptInvitationMutation
import app.model.input.AcceptInvitationInput
import app.model.input.InvitationStatusEnum
import app.model.input.RootMutationType
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

/**
 * As a data class, two instances with equal input are equal and hash alike, so equality follows
 * the variables alone.
 */
data class AcceptFriendshipInvitationMutation(val input: AcceptInvitationInput) :
    T.P_2<AcceptFriendshipInvitationMutation.Data> {
    // Root field of the operation.
    override fun a(): T.s_2 =
        T.s_2(
            "data",
            RootMutationType.type,
            null,
            emptyList(),
            emptyList(),
            AcceptInvitationMutation.selections,
        )

    // Response adapter.
    override fun adapter(): ObjectAdapter<Data> = AcceptInvitationAdapter.obj()

    // Operation document.
    override fun c(): String =
        "mutation AcceptFriendshipInvitation(\$input: AcceptInvitationInput!) { acceptInvitation(acceptInvitation: \$input) { status } }"

    override fun id(): String = "a761da22bf946e7f8d5d759333731aee7adb668ce85c7543757f50bfcf7ed208"

    override fun name(): String = "AcceptFriendshipInvitation"

    // Writes the operation variables.
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
    ) {
        // The key must stay "input" to match the $input variable declared in the document string,
        // because GraphQL binds variables by name.
        writer.name("input")
        IdInputAdapter3.obj().toJson(writer, customScalarAdapters, input)
    }

    /**
     * acceptInvitation is nullable, so callers must handle a reply that has no result for this
     * field.
     */
    data class Data(val acceptInvitation: AcceptInvitation?) : T.P_2.a_2

    /**
     * status is non-null and is the only field selected under acceptInvitation in the document.
     */
    data class AcceptInvitation(val status: InvitationStatusEnum)
}
