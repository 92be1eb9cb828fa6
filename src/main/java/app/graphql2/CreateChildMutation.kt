/*
 * Describes the CreateChild GraphQL mutation, which sends one CreateChildInput and reads back the
 * created child's gender and id. serializeVariables writes the input under the key createChild to
 * match the variable in c(). adapter() parses the response into Data, and a() links the mutation
 * root type to the matching selections.
 */
package app.graphql2

import app.graphql.adapter5.CreateChildAdapter
import app.graphql.adapter7.UserProfileInputAdapter
import app.model.input.CreateChildInput
import app.model.input.Gender
import app.model.input.RootMutationType
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class CreateChildMutation(
    val createChild: CreateChildInput
) : T.P_2<CreateChildMutation.Data> {
    data class Data(
        val createChild: CreateChild?
    ) : T.P_2.a_2

    data class CreateChild(
        val child: Child?
    )

    /**
     * Both fields are non-null, while the enclosing createChild and child are nullable, so a
     * caller checks those two levels before reading gender or id.
     */
    data class Child(
        val gender: Gender,
        val id: String
    )

    override fun id(): String = "a944f397f26d19a7c2695247c3b68c4af7b43c8278b0e5df40938df9bb49b0a0"

    // Operation document sent to the server
    override fun c(): String =
        "mutation CreateChild(\$createChild: CreateChildInput!) { createChild(createChild: \$createChild) { child { gender id } } }"

    override fun name(): String = "CreateChild"

    // Writes the operation variables
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // This key must stay equal to the $createChild variable declared in c().
        writer.name("createChild")
        UserProfileInputAdapter.obj().toJson(writer, customScalarAdapters, this.createChild)
    }

    // Adapter that reads the response data
    override fun adapter(): ObjectAdapter<Data> =
        CreateChildAdapter.obj()

    // Root field with the operation's selections
    override fun a(): T.s_2 = T.s_2(
        "data",
        RootMutationType.type,
        null,
        emptyList(),
        emptyList(),
        app.graphql.selections.CreateChildMutation.data
    )
}
