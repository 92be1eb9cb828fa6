/*
 * Models the UpdateBirthCardRating mutation for the Apollo runtime: it wraps one
 * UpdateBirthCardRatingInput and supplies the operation text, name, fixed id, root selection and
 * response adapter. serializeVariables writes the input under the input key, and
 * UpdateBirthCardRatingAdapter parses the reply into Data. The only value returned is a status,
 * typed with UpdateBirthCardRatingStatus imported under the shorter alias BirthCardRatingStatus.
 */
package app.graphql2

import T.P_2
import T.s_2
import app.graphql.adapter5.UpdateBirthCardRatingAdapter
import app.graphql.adapter7.BirthCardInputAdapter
import app.model.input.UpdateBirthCardRatingStatus as BirthCardRatingStatus
import app.model.input.RootMutationType
import app.model.input.UpdateBirthCardRatingInput
import app.graphql.selections.UpdateBirthCardRatingSelections
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class UpdateBirthCardRatingMutation(
    val input: UpdateBirthCardRatingInput
) : P_2<UpdateBirthCardRatingMutation.Data> {
    // Root field of the operation with its response selections
    override fun a(): s_2 =
        s_2(
            "data",
            RootMutationType.type,
            null,
            emptyList(),
            emptyList(),
            UpdateBirthCardRatingSelections.updateBirthCardRatingSelections
        )

    // Adapter that reads the response data
    override fun adapter(): ObjectAdapter<Data> =
        UpdateBirthCardRatingAdapter.obj()

    // Operation document
    override fun c(): String =
        "mutation UpdateBirthCardRating(\$input: UpdateBirthCardRatingInput!) { updateBirthCardRating(updateBirthCardRating: \$input) { status } }"

    // Writes the operation variables
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters
    ) {
        // The key matches the $input variable declared in c(), so the two names must stay equal.
        writer.name("input")
        BirthCardInputAdapter.obj()
            .toJson(writer, customScalarAdapters, input)
    }

    override fun id(): String =
        "85f8fc14141bd1e2c589d9833ac2f365923a08d63974e28fd3d05afac766483d"

    override fun name(): String =
        "UpdateBirthCardRating"

    data class Data(
        val updateBirthCardRating: UpdateBirthCardRating?
    ) : P_2.a_2

    /**
     * status is non-null, so a returned updateBirthCardRating always carries one; a missing result
     * shows up as a null field in Data instead.
     */
    data class UpdateBirthCardRating(
        val status: BirthCardRatingStatus
    )
}
