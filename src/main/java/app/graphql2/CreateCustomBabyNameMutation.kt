/*
 * Describes the CreateCustomBabyName GraphQL mutation, which sends one CreateCustomBabyNameInput
 * and reads back a status. The document in c() binds the variable $input to the field argument
 * createCustomBabyName, so serializeVariables writes the key input, not the argument name.
 * adapter() parses the response into Data, and a() links the mutation root type to its selections.
 */
package app.graphql2

import app.graphql.adapter5.CreateCustomBabyNameAdapter
import app.graphql.adapter7.UserNameInputAdapter
import app.model.input.CreateCustomBabyNameInput
import app.model.input.CustomNameStatus
import app.model.input.RootMutationType
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class CreateCustomBabyNameMutation(
    val input: CreateCustomBabyNameInput
) : T.P_2<CreateCustomBabyNameMutation.Data> {
    data class Data(
        val createCustomBabyName: CreateCustomBabyName?
    ) : T.P_2.a_2

    /**
     * Unlike the outer createCustomBabyName field, status is non-null, so once that field is
     * present a CustomNameStatus is expected.
     */
    data class CreateCustomBabyName(
        val status: CustomNameStatus
    )

    override fun id(): String = "c1a40b2932cf9620eefc653a8ed8afb4d674083081229febd6c7c7b9e60d22b7"

    // Operation document sent to the server
    override fun c(): String =
        "mutation CreateCustomBabyName(\$input: CreateCustomBabyNameInput!) { createCustomBabyName(createCustomBabyName: \$input) { status } }"

    override fun name(): String = "CreateCustomBabyName"

    // Writes the operation variables
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // Must match $input in c(), not the createCustomBabyName argument name.
        writer.name("input")
        UserNameInputAdapter.obj().toJson(writer, customScalarAdapters, this.input)
    }

    // Adapter that reads the response data
    override fun adapter(): ObjectAdapter<Data> =
        CreateCustomBabyNameAdapter.obj()

    // Root field with the operation's selections
    override fun a(): T.s_2 = T.s_2(
        "data",
        RootMutationType.type,
        null,
        emptyList(),
        emptyList(),
        app.graphql.selections.CreateCustomBabyNameMutation.data
    )
}
