/*
 * Describes a GraphQL mutation that calls deleteUser with no arguments and reads back only a
 * nullable status. Its id, document text and name come from fixed companion constants. No
 * variables are written. DeleteUserAdapter decodes the response into Data, whose nullable
 * deleteUser holds a DeleteUser with that status.
 */
package app.graphql2

import androidx.compose.runtime.internal.StabilityInferred
import T.P_2
import T.s_2
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import app.graphql.adapter5.DeleteUserAdapter
import app.graphql.selections.DeleteUserSelections
import app.model.input.RootMutationType
import app.model.input.StatusType

/**
 * mutation DeleteAccount {
 *   deleteUser {
 *     status
 *   }
 * }
 */
@StabilityInferred(parameters = 1)
class DeleteAccountMutation : P_2<DeleteAccountMutation.Data> {
    override fun id(): String = OPERATION_ID

    // GraphQL document of the operation
    override fun c(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    // Writes the operation's variables; this operation has none
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    }

    // Adapter for the response data
    override fun adapter(): ObjectAdapter<Data> = DeleteUserAdapter.obj()

    // Root field: name, type, alias, condition, arguments, selections
    override fun a(): s_2 = s_2(
        "data",
        RootMutationType.type,
        null,
        emptyList(),
        emptyList(),
        DeleteUserSelections.deleteUserSelections
    )

    /**
     * The class has no properties, so all its instances are interchangeable. Any object of exactly
     * this class counts as equal, while an instance of a subclass does not, because javaClass must
     * match.
     */
    override fun equals(other: Any?): Boolean =
        other != null && other.javaClass == DeleteAccountMutation::class.java

    /**
     * Consistent with equals: every instance shares the class's hash, so all instances collapse to
     * one key in hash-based sets and maps.
     */
    override fun hashCode(): Int = DeleteAccountMutation::class.hashCode()

    @StabilityInferred(parameters = 1)
    data class Data(
        val deleteUser: DeleteUser?
    ) : P_2.a_2

    /**
     * Both deleteUser and its status are nullable, so callers must handle either one being absent.
     */
    @StabilityInferred(parameters = 1)
    data class DeleteUser(
        val status: StatusType?
    )

    companion object {
        val OPERATION_ID: String =
                "6ae37e983d647b78440981f0435a9229cc8551e3e355bf84abb73028f3e768c1"

        /**
         * The minimized GraphQL document.
         * The un-minimized version is:
         *
         * mutation DeleteAccount {
         *   deleteUser {
         *     status
         *   }
         * }
         */
        val OPERATION_DOCUMENT: String =
                "mutation DeleteAccount { deleteUser { status } }"

        val OPERATION_NAME: String = "DeleteAccount"
    }
}
