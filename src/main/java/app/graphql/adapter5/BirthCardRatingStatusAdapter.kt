/*
 * Converts the status-only object returned by the birth card rating mutation between JSON and
 * CreateBirthCardRatingMutation.CreateBirthCardRating. CreateBirthCardRatingMutationAdapter nests
 * it under the createBirthCardRating field.
 */
package app.graphql.adapter5

import androidx.compose.runtime.internal.StabilityInferred
import app.graphql2.CreateBirthCardRatingMutation
import app.model.input.CreateBirthCardRatingStatus
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

@StabilityInferred(parameters = 0)
object BirthCardRatingStatusAdapter : Adapter2<CreateBirthCardRatingMutation.CreateBirthCardRating> {
    /**
     * Names that fromJson matches. A name's index in this list picks the branch in fromJson's
     * when.
     */
    val RESPONSE_NAMES = listOf(
        "status"
    )

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateBirthCardRatingMutation.CreateBirthCardRating) {
        writer.name("status")
        writer.value(value.status.rawValue)
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateBirthCardRatingMutation.CreateBirthCardRating {
        var status: CreateBirthCardRatingStatus? = null

        while(true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // A status string that matches no entry's rawValue becomes UNKNOWN__ instead of
                // failing, but a JSON null makes the !! throw.
                0 -> status = reader.nextString()!!.let { rawValue ->
                    CreateBirthCardRatingStatus.values().find { it.rawValue == rawValue } ?: CreateBirthCardRatingStatus.UNKNOWN__
                }
                else -> break
            }
        }

        // status!! throws if the object had no status field.
        return CreateBirthCardRatingMutation.CreateBirthCardRating(
            status = status!!
        )
    }
}
