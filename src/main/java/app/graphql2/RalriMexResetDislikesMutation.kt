/*
 * Defines a variable-free GraphQL mutation that calls deleteBabyNameRatingDislikes and asks only
 * for its status. DeleteBabyNameRatingDislikesAdapter parses the reply into Data, and rootField()
 * supplies the compiled selections for the same field.
 */
package app.graphql2

import app.graphql.adapter5.DeleteBabyNameRatingDislikesAdapter
import app.model.input.RatingStatus
import app.model.input.RootMutationType
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.Mutation
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

class RalriMexResetDislikesMutation : Mutation<RalriMexResetDislikesMutation.Data> {
    override fun document(): String {
        return "mutation RalriMexResetDislikes { deleteBabyNameRatingDislikes { status } }"
    }
    override fun name(): String {
        return "RalriMexResetDislikes"
    }
    override fun id(): String {
        return "db0aff5360de154d9db95308db0555fe4e6294ce90ac6223cedb0730e43b6378"
    }
    /**
     * With no fields, every instance of this class is equal to every other, and hashCode uses the
     * class hash so equal instances hash alike.
     */
    override fun equals(other: Any?): Boolean {
        return other != null && other::class == this::class
    }
    override fun hashCode(): Int {
        return this::class.hashCode()
    }
    /**
     * Left empty because the document declares no variables.
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters) {
    }
    override fun adapter(): Adapter<Data> {
        return DeleteBabyNameRatingDislikesAdapter.obj(false)
    }
    override fun rootField(): CompiledField {
        return CompiledField(
            "data",
            RootMutationType.type,
            null,
            emptyList(),
            emptyList(),
            app.graphql.selections.DeleteBabyNameRatingDislikesMutation.deleteRatingDislikesSelections
        )
    }
    /**
     * The result field is typed non-null here, with status as its only value.
     */
    data class Data(val deleteBabyNameRatingDislikes: DeleteBabyNameRatingDislikes) : Mutation.Data
    data class DeleteBabyNameRatingDislikes(val status: RatingStatus)
}
