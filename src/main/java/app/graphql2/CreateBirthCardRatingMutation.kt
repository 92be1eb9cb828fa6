/*
 * Describes the CreateBirthCardRating GraphQL mutation, which takes one CreateBirthCardRatingInput
 * and reads back a status. Apollo calls serializeVariables to write that input under the variable
 * name used in document(), sends the request, and decodes the reply through adapter() into Data.
 * Because this is a data class, equals and hashCode are derived from input, so two mutations with
 * equal inputs compare equal.
 */
package app.graphql2

import app.graphql.adapter5.CreateBirthCardRatingMutationAdapter
import app.graphql.adapter7.BirthCardStatusInputAdapter
import app.model.input.CreateBirthCardRatingInput
import app.model.input.CreateBirthCardRatingStatus
import app.model.input.RootMutationType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

// type: mutation
data class CreateBirthCardRatingMutation(val input: CreateBirthCardRatingInput) :
  Mutation<CreateBirthCardRatingMutation.Data> {
    data class Data(val createBirthCardRating: CreateBirthCardRating?) : Mutation.Data
    /**
     * Unlike the status in the settings mutations, this status is declared non-nullable.
     */
    data class CreateBirthCardRating(val status: CreateBirthCardRatingStatus)


    override fun name(): String {
        return "CreateBirthCardRating"
    }

    override fun id(): String {
        // Fixed operation identifier for this document, which the runtime can send in place of the
        // full text when persisted queries are in use.
        return "858dc118e3dbf77287a8a2ee716f11b2c95af9689d25413e0128fba9d568a37c"
    }

    override fun document(): String {
        return "mutation CreateBirthCardRating(\$input: CreateBirthCardRatingInput!) { createBirthCardRating(createBirthCardRating: \$input) { status } }"
    }

    override fun adapter(): Adapter<Data> {
        return CreateBirthCardRatingMutationAdapter.obj(false)
    }

    override fun rootField(): CompiledField {
        return CompiledField.Builder("data", RootMutationType.type)
        .selections(app.graphql.selections.CreateBirthCardRatingMutation.data).build()
    }


    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // The name must equal the variable in document() (input, without the dollar sign), or the
        // argument is left without a value.
        writer.name("input")
        // The adapter is wrapped with obj(false) and writes the whole input object as the JSON
        // value of that variable.
        BirthCardStatusInputAdapter.obj(false).toJson(writer, customScalarAdapters, input)
    }


}
