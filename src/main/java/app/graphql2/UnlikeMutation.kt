/*
 * Describes the Unlike GraphQL mutation, which sends a DeleteLikeInput to the deleteLike field and
 * reads back a nullable status of type StatusType. serializeVariables writes the input under
 * deleteLike to match the variable in c(). adapter() parses the response into Data, and a() links
 * the mutation root type to the selections for DeleteLikeMutation.
 */
package app.graphql2

import app.graphql.adapter5.DeleteLikeAdapter
import app.graphql.adapter7.LikeInputAdapter2
import app.model.input.DeleteLikeInput
import app.model.input.RootMutationType
import app.model.input.StatusType
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class UnlikeMutation(
    val deleteLike: DeleteLikeInput
) : T.P_2<UnlikeMutation.Data> {
    /**
     * Both deleteLike and its status may be null, so a caller checks each before reading the
     * result.
     */
    data class Data(
        val deleteLike: DeleteLike?
    ) : T.P_2.a_2

    data class DeleteLike(
        val status: StatusType?
    )

    override fun id(): String = "239d30a1b511e6efef3a3773f24578800d65dbed85c1cdc202b537f45e847d3c"

    // Operation document sent to the server
    override fun c(): String =
        "mutation Unlike(\$deleteLike: DeleteLikeInput!) { deleteLike(deleteLike: \$deleteLike) { status } }"

    override fun name(): String = "Unlike"

    // Writes the operation variables
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // Written before the value, as the JSON writer needs, and kept equal to $deleteLike in
        // c().
        writer.name("deleteLike")
        LikeInputAdapter2.obj().toJson(writer, customScalarAdapters, this.deleteLike)
    }

    // Adapter that reads the response data
    override fun adapter(): ObjectAdapter<Data> =
        DeleteLikeAdapter.obj()

    // Root field with the operation's selections
    override fun a(): T.s_2 = T.s_2(
        "data",
        RootMutationType.type,
        null,
        emptyList(),
        emptyList(),
        app.graphql.selections.DeleteLikeMutation.data
    )
}
