package app.graphql2

import androidx.compose.runtime.internal.StabilityInferred
import T.P_2
import T.s_2
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import app.graphql.adapter5.DeleteChildAdapter
import app.graphql.selections.DeleteChildSelections
import app.model.input.RootMutationType
import app.model.input.StatusType

/**
 * mutation DeleteChild($id: ID!) {
 *   deleteChild(id: $id) {
 *     status
 *   }
 * }
 */
@StabilityInferred(parameters = 1)
data class DeleteChildMutation(
    val id: String
) : P_2<DeleteChildMutation.Data> {
    /**
     * Constant per class; instances differ only by id.
     */
    override fun id(): String = OPERATION_ID

    // GraphQL document of the operation
    override fun c(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    // Writes the operation's variables
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // The key must equal the $id variable declared in OPERATION_DOCUMENT.
        writer.name("id")
        // The ID is a plain String, so it is written directly through StringAdapter rather than through an
        // input adapter wrapped by obj().
        StringAdapter.toJson(writer, customScalarAdapters, id)
    }

    // Adapter for the response data
    override fun adapter(): ObjectAdapter<Data> = DeleteChildAdapter.obj()

    // Root field: name, type, alias, condition, arguments, selections
    override fun a(): s_2 = s_2(
        "data",
        RootMutationType.type,
        null,
        emptyList(),
        emptyList(),
        DeleteChildSelections.deleteChildSelections
    )

    /**
     * deleteChild and its status are both nullable, so callers must check each.
     */
    @StabilityInferred(parameters = 1)
    data class Data(
        val deleteChild: DeleteChild?
    ) : P_2.a_2

    @StabilityInferred(parameters = 1)
    data class DeleteChild(
        val status: StatusType?
    )

    companion object {
        val OPERATION_ID: String =
                "56ccbd3ad9576f9e320ad6ab4b828056cf6e723637aa7551a8a9b14157a56066"

        /**
         * The minimized GraphQL document.
         * The un-minimized version is:
         *
         * mutation DeleteChild($id: ID!) {
         *   deleteChild(id: $id) {
         *     status
         *   }
         * }
         */
        val OPERATION_DOCUMENT: String =
                "mutation DeleteChild(${'$'}id: ID!) { deleteChild(id: ${'$'}id) { status } }"

        /**
         * Must match the operation name inside OPERATION_DOCUMENT.
         */
        val OPERATION_NAME: String = "DeleteChild"
    }
}
