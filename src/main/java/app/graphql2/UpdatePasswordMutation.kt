/*
 * Describes a GraphQL mutation that sends an UpdatePasswordInput as the updatePassword variable
 * and reads back only the id of the affected user. The data class holds that input, so equality
 * and the hash follow its value. serializeVariables writes the input through
 * ChangePasswordInputAdapter under the key the document declares. UpdatePasswordAdapter decodes
 * the response into Data, UpdatePassword and User.
 */
package app.graphql2

import androidx.compose.runtime.internal.StabilityInferred
import T.P_2
import T.s_2
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import app.graphql.adapter5.UpdatePasswordAdapter
import app.graphql.adapter7.ChangePasswordInputAdapter
import app.graphql.selections.UpdatePasswordSelections
import app.model.input.RootMutationType
import app.model.input.UpdatePasswordInput

/**
 * mutation UpdatePassword($updatePassword: UpdatePasswordInput!) {
 *   updatePassword(updatePassword: $updatePassword) {
 *     user {
 *       id
 *     }
 *   }
 * }
 */
@StabilityInferred(parameters = 1)
data class UpdatePasswordMutation(
    val updatePassword: UpdatePasswordInput
) : P_2<UpdatePasswordMutation.Data> {
    /**
     * Returns the fixed OPERATION_ID. The id does not depend on the input, so every instance
     * reports the same id.
     */
    override fun id(): String = OPERATION_ID

    // GraphQL document of the operation
    override fun c(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    // Writes the operation's variables
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // The name must come before the value in the JsonWriter stream, and it has to match the
        // $updatePassword variable in OPERATION_DOCUMENT.
        writer.name("updatePassword")
        ChangePasswordInputAdapter.obj().toJson(writer,
                customScalarAdapters, updatePassword)
    }

    // Adapter for the response data
    override fun adapter(): ObjectAdapter<Data> = UpdatePasswordAdapter.obj()

    // Root field: name, type, alias, condition, arguments, selections
    override fun a(): s_2 = s_2(
        "data",
        RootMutationType.type,
        null,
        emptyList(),
        emptyList(),
        UpdatePasswordSelections.updatePasswordSelections
    )

    @StabilityInferred(parameters = 1)
    data class Data(
        val updatePassword: UpdatePassword?
    ) : P_2.a_2

    /**
     * user is nullable, so a reply without a user still yields an UpdatePassword. Only the id is
     * selected, so nothing else about the user is available.
     */
    @StabilityInferred(parameters = 1)
    data class UpdatePassword(
        val user: User?
    )

    @StabilityInferred(parameters = 1)
    data class User(
        val id: String
    )

    companion object {
        val OPERATION_ID: String =
                "f694e05b91b247eebd3411752ac479df621cca33ccded372b96de4b133a599b3"

        /**
         * The minimized GraphQL document.
         * The un-minimized version is:
         *
         * mutation UpdatePassword($updatePassword: UpdatePasswordInput!) {
         *   updatePassword(updatePassword: $updatePassword) {
         *     user {
         *       id
         *     }
         *   }
         * }
         */
        val OPERATION_DOCUMENT: String =
                "mutation UpdatePassword(${'$'}updatePassword: UpdatePasswordInput!) { updatePassword(updatePassword: ${'$'}updatePassword) { user { id } } }"

        /**
         * Matches the name after the mutation keyword in OPERATION_DOCUMENT.
         */
        val OPERATION_NAME: String = "UpdatePassword"
    }
}
