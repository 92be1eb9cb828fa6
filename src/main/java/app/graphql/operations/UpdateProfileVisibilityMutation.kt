/*
 * Describes a GraphQL mutation that sends an UpdateUserInput to updateUser and reads back only the
 * updated user's id. The input is the single variable, written as JSON under the name "updateUser"
 * through an adapter made by Adapters.c over UserProfileInputAdapter2. The response goes through
 * UpdateUserMutationAdapter into UpdateProfileVisibilityData, whose nested values may each be
 * null. As a data class, two instances are equal only when their inputs are equal.
 */
package app.graphql.operations

import com.apollographql.apollo3.api.Adapter
import T.Adapters
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import app.graphql.adapter7.UserProfileInputAdapter2
import app.graphql.userdata.UpdateUserMutationAdapter
import app.model.input.RootMutationType
import app.model.input.UpdateUserInput
import user.schema.UserMutationSchema

data class UpdateProfileVisibilityMutation(
    val updateUser: UpdateUserInput
) : Mutation<UpdateProfileVisibilityMutation.UpdateProfileVisibilityData> {
    override fun id(): String = "e9d2f71663ba61cbc4291ae997b5c6c4da23d9059dfd903961016aeed2b32fd6"
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters
    ) {
        // The name must match the $updateUser variable in the document text, and it has to be
        // written before its value.
        writer.name("updateUser")
        Adapters.c(UserProfileInputAdapter2, false)
            .toJson(writer, customScalarAdapters, updateUser)
    }

    override fun rootField(): CompiledField =
        CompiledField(
            "data",
            RootMutationType.type,
            null,
            emptyList(),
            emptyList(),
            UserMutationSchema.updateUserFields
        )

    override fun document(): String =
        "mutation UpdateProfileVisibility(\$updateUser: UpdateUserInput!) { updateUser(updateUser: \$updateUser) { user { id } } }"

    override fun name(): String = "UpdateProfileVisibility"

    override fun adapter(): Adapter<UpdateProfileVisibilityData> =
        Adapters.c(UpdateUserMutationAdapter, false)

    /**
     * Both updateUser and its user may be null, so the id is reached as data.updateUser?.user?.id.
     */
    data class UpdateProfileVisibilityData(
        val updateUser: UpdateUser?
    ) : Mutation.Data {
        override fun toString(): String = "Data(updateUser=$updateUser)"
    }

    data class UpdateUser(
        val user: User?
    )

    data class User(
        val id: String
    )
}
