/*
 * Describes the UpdateBabyNameRating mutation for the Apollo runtime. The
 * UpdateBabyNameRatingInput is sent as $input to the updateBabyNameRating field, and adapter()
 * reads back only the resulting status into Data.
 */
package app.graphql2

import app.graphql.adapter5.UpdateBabyNameRatingAdapter
import app.graphql.adapter7.BabyNameStatusInputAdapter
import app.graphql.selections.UpdateBabyNameRatingMutation as UpdateBabyNameRatingMutationSelections
import app.model.input.PollStatus as BabyNameRatingStatus
import app.model.input.RootMutationType
import app.model.input.UpdateBabyNameRatingInput
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

data class UpdateBabyNameRatingMutation(
    val input: UpdateBabyNameRatingInput
) : Mutation<UpdateBabyNameRatingMutation.Data> {
    override fun rootField(): CompiledField = CompiledField.Builder("data", RootMutationType.type)
            .selections(UpdateBabyNameRatingMutationSelections.data)
            .build()

    override fun adapter(): Adapter<Data> = UpdateBabyNameRatingAdapter.obj(false)

    /**
     * Only status is selected, so the reply carries no other fields of the rating. A field added
     * here has nowhere to go unless UpdateBabyNameRating gains a matching property.
     */
    override fun document(): String = "mutation UpdateBabyNameRating(\$input: UpdateBabyNameRatingInput!) { updateBabyNameRating(updateBabyNameRating: \$input) { status } }"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
        // The key input matches $input in document(). The variable is non-null, so leaving it out
        // fails validation.
        writer.name("input")
        BabyNameStatusInputAdapter.obj(false).toJson(writer, customScalarAdapters, this@UpdateBabyNameRatingMutation.input)
    }

    override fun id(): String = "2234ee530bcf3b14bb09c5a861553243772df0fa5f0c8fe9101adef65ad61909"

    override fun name(): String = "UpdateBabyNameRating"

    data class Data(
        val updateBabyNameRating: UpdateBabyNameRating?
    ) : Mutation.Data

    /**
     * status uses PollStatus under the local alias BabyNameRatingStatus and is non-null, while the
     * enclosing updateBabyNameRating may be null.
     */
    data class UpdateBabyNameRating(
        val status: BabyNameRatingStatus
    )
}
