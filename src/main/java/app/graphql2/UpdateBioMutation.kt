/*
 * Models the UpdateBio mutation for the Apollo runtime: it wraps one UpdateUserInput and supplies
 * the operation text, name, fixed id, root selection and response adapter. serializeVariables
 * writes that input under the updateUser key, and UpdateUserAdapter3 parses the reply into Data,
 * which carries only the user's bio back.
 */
package app.graphql2

import T.P_2
import T.s_2
import app.graphql.adapter5.UpdateUserAdapter3
import app.graphql.adapter7.UserProfileInputAdapter2
import app.model.input.RootMutationType
import app.model.input.UpdateUserInput
import app.graphql.selections.UpdateUserSelections
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class UpdateBioMutation(
    val updateUser: UpdateUserInput
) : P_2<UpdateBioMutation.Data> {
    // Root field of the operation with its response selections
    override fun a(): s_2 =
        s_2(
            "data",
            RootMutationType.type,
            null,
            emptyList(),
            emptyList(),
            UpdateUserSelections.updateUserSelections
        )

    // Adapter that reads the response data
    override fun adapter(): ObjectAdapter<Data> =
        UpdateUserAdapter3.obj()

    // Operation document
    override fun c(): String =
        "mutation UpdateBio(\$updateUser: UpdateUserInput!) { updateUser(updateUser: \$updateUser) { user { bio } } }"

    // Writes the operation variables
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters
    ) {
        // The key matches the $updateUser variable declared in c(); changing either name alone
        // breaks the link between them.
        writer.name("updateUser")
        UserProfileInputAdapter2.obj()
            .toJson(writer, customScalarAdapters, updateUser)
    }

    override fun id(): String =
        "3f709b664a314cc23364297de18aceab588a9b3fdaae897dab9c79046f09e01c"

    override fun name(): String =
        "UpdateBio"

    data class Data(
        val updateUser: UpdateUser?
    ) : P_2.a_2

    data class UpdateUser(
        val user: User?
    )

    /**
     * Only bio is selected in the document, so it is the sole user field available after the
     * update; it is declared nullable.
     */
    data class User(
        val bio: String?
    )
}
