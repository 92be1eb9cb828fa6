/*
 * Models the CreateStarChild mutation for the Apollo runtime: it wraps one CreateStarchildInput
 * and supplies the operation text, name, fixed id, root selection and response adapter.
 * serializeVariables writes the input under the key that the document's $input variable expects,
 * and CreateStarchildAdapter parses the reply into Data, whose nested classes mirror the path
 * createStarchild, child, id.
 */
package app.graphql2

import T.P_2
import T.s_2
import app.graphql.adapter5.CreateStarchildAdapter
import app.graphql.adapter7.NameInputAdapter
import app.model.input.CreateStarchildInput
import app.model.input.RootMutationType
import app.graphql.selections.CreateStarchildSelections
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class CreateStarChildMutation(
    val input: CreateStarchildInput
) : P_2<CreateStarChildMutation.Data> {
    // Root field of the operation with its response selections
    override fun a(): s_2 =
        s_2(
            "data",
            RootMutationType.type,
            null,
            emptyList(),
            emptyList(),
            CreateStarchildSelections.createStarchildSelections
        )

    // Adapter that reads the response data
    override fun adapter(): ObjectAdapter<Data> =
        CreateStarchildAdapter.obj()

    // Operation document
    override fun c(): String =
        "mutation CreateStarChild(\$input: CreateStarchildInput!) { createStarchild(createStarchild: \$input) { child { id } } }"

    // Writes the operation variables
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters
    ) {
        // The key must equal the variable name declared in c(), so rename both together. Only the
        // name and value pair is written here, so the caller must already have opened the
        // enclosing JSON object.
        writer.name("input")
        NameInputAdapter.obj()
            .toJson(writer, customScalarAdapters, input)
    }

    override fun id(): String =
        "4c26971db371bf13daebddfccbcbc466d2f6805afde35930a6ca419ff7b5a207"

    override fun name(): String =
        "CreateStarChild"

    data class Data(
        val createStarchild: CreateStarchild?
    ) : P_2.a_2

    data class CreateStarchild(
        val child: Child?
    )

    data class Child(
        val id: String
    )
}
