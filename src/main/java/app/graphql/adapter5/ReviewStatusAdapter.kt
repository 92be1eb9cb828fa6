/*
 * Reads and writes IxmeTixResetDislikesMutation.DeleteBirthCardRatingDislikes, which holds one
 * required ReviewStatus carried as its raw string. DeleteBirthCardRatingDislikesAdapter enters the
 * object through obj() before calling fromJson, so this code reads only the field names.
 */
package app.graphql.adapter5

import app.graphql2.IxmeTixResetDislikesMutation
import app.model.input.ReviewStatus
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ReviewStatusAdapter :
    Adapter<IxmeTixResetDislikesMutation.DeleteBirthCardRatingDislikes> {
    val RESPONSE_NAMES: List<String> = listOf("status")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): IxmeTixResetDislikesMutation.DeleteBirthCardRatingDislikes {
        var status: ReviewStatus? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Finds the ReviewStatus whose rawValue equals the string. An unknown string maps
                // to ReviewStatus.UNKNOWN__ instead of failing, while a null from nextString()
                // throws at !!.
                0 -> status = reader.nextString()!!
                    .let { rawValue ->
                    ReviewStatus.values().firstOrNull { it.rawValue == rawValue }
                } ?: ReviewStatus.UNKNOWN__
                else -> break
            }
        }

        // A missing "status" key leaves null and makes !! throw NullPointerException.
        return IxmeTixResetDislikesMutation.DeleteBirthCardRatingDislikes(
            status = status!!
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: IxmeTixResetDislikesMutation.DeleteBirthCardRatingDislikes,
    ) {
        writer.name("status")
        // Emits the same rawValue text fromJson matches, so recognized values round-trip.
        writer.value(value.status.rawValue)
    }
}
