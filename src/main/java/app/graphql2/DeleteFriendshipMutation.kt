/*
 * Models the DeleteFriendship GraphQL mutation. The request side lives in DeleteFriendshipMutation
 * and the reply side in two nested classes. The single input value goes out under the variable
 * name input. The reply is read by the adapter from adapter() into DeleteFriendshipData, whose
 * nullable deleteFriendship holds a payload with a nullable status. For a call to work,
 * document(), the rootField() selections and serializeVariables must agree on field and variable
 * names.
 */
package app.graphql2

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import app.graphql.adapter5.DeleteFriendshipAdapter
import app.graphql.adapter7.UserIdInputAdapter2
import app.graphql.selections.DeleteFriendshipMutation as DeleteFriendshipSelections
import app.model.input.DeleteFriendshipInput
import app.model.input.RootMutationType
import app.model.input.StatusType

class DeleteFriendshipMutation(val input: DeleteFriendshipInput) : Mutation<DeleteFriendshipMutation.DeleteFriendshipData> {
    override fun adapter(): Adapter<DeleteFriendshipData> = DeleteFriendshipAdapter.obj(false)

    override fun name(): String = "DeleteFriendship"

    /**
     * The query variable is $input while the field argument is named deleteFriendship, so the two
     * names are independent. Only the variable name is tied to the key written in
     * serializeVariables.
     */
    override fun document(): String = "mutation DeleteFriendship(\$input: DeleteFriendshipInput!) { deleteFriendship(deleteFriendship: \$input) { status } }"

    override fun id(): String = "2fb7b496770c3329aa4fbee3e8ebe7d2476d1136ec189d48ff69c7bf9c13b625"

    override fun rootField(): CompiledField {
        // The selections come from an import aliased to DeleteFriendshipSelections, which keeps
        // that name apart from this class of the same simple name.
        return CompiledField(
        name = "data",
        type = RootMutationType.type,
        alias = null,
        condition = emptyList(),
        arguments = emptyList(),
        selections = DeleteFriendshipSelections.deleteFriendship,
        )
    }

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // The key input must match $input in document(), or the required DeleteFriendshipInput!
        // variable is missing.
        writer.name("input")
        // The input is passed whole to the imported adapter, which writes it as the JSON value
        // under the input key.
        UserIdInputAdapter2.obj(false).toJson(writer, customScalarAdapters, input)
    }

    override fun toString(): String = "DeleteFriendshipMutation(input=$input)"

    override fun hashCode(): Int = input.hashCode()

    /**
     * The same-reference check is only a shortcut. Two separate mutation objects with equal inputs
     * still end up equal, so either can serve as the same map key.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is DeleteFriendshipMutation) {
            return false
        }
        return input == other.input
    }

    /**
     * Response data of the `DeleteFriendship` mutation.
     *
     * @param deleteFriendship
     */
    class DeleteFriendshipData(
        val deleteFriendship: DeleteFriendshipPayload?
    ) : Mutation.Data {

        override fun toString(): String = "Data(deleteFriendship=$deleteFriendship)"

        /**
         * A missing deleteFriendship hashes to 0 by Kotlin's nullable hashCode, so a null reply
         * can sit in hashed collections.
         */
        override fun hashCode(): Int = deleteFriendship.hashCode()

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is DeleteFriendshipData) {
                return false
            }
            return deleteFriendship == other.deleteFriendship
        }
    }

    /**
     * Payload related to `deleteFriendship` mutation.
     *
     * @param status
     */
    class DeleteFriendshipPayload(
        val status: StatusType?
    ) {

        /**
         * Prints DeleteFriendship(status=...), naming the field rather than
         * DeleteFriendshipPayload.
         */
        override fun toString(): String = "DeleteFriendship(status=$status)"

        /**
         * A null status hashes to 0. Any collision with a real status is settled by equals, which
         * compares the values themselves.
         */
        override fun hashCode(): Int = status.hashCode()

        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is DeleteFriendshipPayload) {
                return false
            }
            return status == other.status
        }
    }
}
