package app.graphql2

import T.A_2
import T.P_2
import T.S_2
import T.d_2
import T.s_2
import W.g
import app.graphql.adapter5.CreateStarchildAdapter
import app.graphql.adapter7.NameInputAdapter
import app.model.input.CreateStarchildInput
import app.model.input.RootMutationType
import app.graphql.selections.CreateStarchildSelections

/**
 * The document declares $input but passes it as the createStarchild argument; only child { id } is
 * read back.
 */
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
    override fun b(): S_2<Data> =
        d_2.c(CreateStarchildAdapter, false)

    // Operation document
    override fun c(): String =
        "mutation CreateStarChild(\$input: CreateStarchildInput!) { createStarchild(createStarchild: \$input) { child { id } } }"

    // Writes the operation variables
    override fun d(
        writer: g,
        customScalarAdapters: A_2
    ) {
        // This key must equal $input in c(); renaming the property does not rename this key.
        writer.y0("input")
        d_2.c(NameInputAdapter, false)
            .a(writer, customScalarAdapters, input)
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

    /**
     * id is non-null, so any child present in the response must carry it.
     */
    data class Child(
        val id: String
    )
}
