/*
 * Describes a GraphQL mutation that sends one required input object to deleteBirthCardRating and
 * reads back its status. Unlike the account deletion, it is a data class holding that input, so
 * equality and hashing follow the input value. The document text, id and name are companion
 * constants. serializeVariables writes the input under the key input, which matches the $input
 * variable in the document. DeleteBirthCardRatingDataAdapter decodes the reply into Data.
 */
package app.graphql2

import androidx.compose.runtime.internal.StabilityInferred
import T.P_2
import T.s_2
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.ObjectAdapter
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj
import app.graphql.adapter5.DeleteBirthCardRatingDataAdapter
import app.graphql.adapter7.BirthCardIdInputAdapter
import app.graphql.selections.DeleteBirthCardRatingSelections
import app.model.input.RatingStatus as BirthCardRatingStatus
import app.model.input.DeleteBirthCardRatingInput
import app.model.input.RootMutationType

/**
 * mutation DeleteCardRating($input: DeleteBirthCardRatingInput!) {
 *   deleteBirthCardRating(deleteBirthCardRating: $input) {
 *     status
 *   }
 * }
 */
@StabilityInferred(parameters = 1)
data class DeleteCardRatingMutation(
    val input: DeleteBirthCardRatingInput
) : P_2<DeleteCardRatingMutation.Data> {
    override fun id(): String = OPERATION_ID

    // GraphQL document of the operation
    override fun c(): String = OPERATION_DOCUMENT

    override fun name(): String = OPERATION_NAME

    // Writes the operation's variables
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // The key must equal the variable name declared in OPERATION_DOCUMENT. A different key
        // would leave the required $input variable without a value, which a GraphQL server
        // rejects.
        writer.name("input")
        // obj() wraps the adapter so the input is written as a nested JSON object, as the value of
        // the input key.
        BirthCardIdInputAdapter.obj().toJson(writer, customScalarAdapters,
                input)
    }

    // Adapter for the response data
    override fun adapter(): ObjectAdapter<Data> =
            DeleteBirthCardRatingDataAdapter.obj()

    // Root field: name, type, alias, condition, arguments, selections
    override fun a(): s_2 = s_2(
        "data",
        RootMutationType.type,
        null,
        emptyList(),
        emptyList(),
        DeleteBirthCardRatingSelections.deleteBirthCardRatingSelections
    )

    @StabilityInferred(parameters = 1)
    data class Data(
        val deleteBirthCardRating: DeleteBirthCardRating?
    ) : P_2.a_2

    /**
     * Here status is non-null, unlike the nullable status in the other deletions, while the
     * enclosing deleteBirthCardRating may still be null.
     */
    @StabilityInferred(parameters = 1)
    data class DeleteBirthCardRating(
        val status: BirthCardRatingStatus
    )

    companion object {
        val OPERATION_ID: String =
                "fd2e595987694385eae01099d09e3901950a6cf3ec71a2bd311d85689189a098"

        /**
         * The minimized GraphQL document.
         * The un-minimized version is:
         *
         * mutation DeleteCardRating($input: DeleteBirthCardRatingInput!) {
         *   deleteBirthCardRating(deleteBirthCardRating: $input) {
         *     status
         *   }
         * }
         */
        val OPERATION_DOCUMENT: String =
                "mutation DeleteCardRating(${'$'}input: DeleteBirthCardRatingInput!) { deleteBirthCardRating(deleteBirthCardRating: ${'$'}input) { status } }"

        val OPERATION_NAME: String = "DeleteCardRating"
    }
}
