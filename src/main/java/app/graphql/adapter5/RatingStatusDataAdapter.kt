/*
 * Maps the deleteBirthCardRating payload of DeleteCardRatingMutation, an object with a single
 * status enum, to DeleteBirthCardRating and back, matching the enum through its rawValue in both
 * directions.
 */
package app.graphql.adapter5

import androidx.compose.runtime.internal.StabilityInferred
import app.graphql2.DeleteCardRatingMutation
import app.graphql2.DeleteCardRatingMutation.DeleteBirthCardRating
import app.model.input.RatingStatus
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@StabilityInferred(parameters = 0)
object RatingStatusDataAdapter : Adapter2<DeleteCardRatingMutation.DeleteBirthCardRating> {
    val RESPONSE_NAMES: List<String> = listOf("status")
    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): DeleteBirthCardRating {

        var status :RatingStatus? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> {
                    // The !! turns a null result of nextString into a NullPointerException, so
                    // status must arrive as a string.
                    val jsonString = reader.nextString()!!
                    // A string equal to no RatingStatus rawValue becomes UNKNOWN__ instead of
                    // failing; writing that value later emits UNKNOWN__'s own rawValue.
                    status = RatingStatus.entries.find {  it.rawValue == jsonString } ?: RatingStatus.UNKNOWN__
                }
                else -> break
            }
        }

        // A payload without "status" leaves status null, and status!! throws NullPointerException.
        return DeleteBirthCardRating(
            status =status!!,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: DeleteCardRatingMutation.DeleteBirthCardRating,
    ) {
        writer.name("status")
        writer.value(value.status.rawValue)
    }

}
