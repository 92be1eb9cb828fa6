/*
 * Converts the deleteBabyNameRatingDislikes result of RalriMexResetDislikesMutation, which holds a
 * single required RatingStatus. The status string is matched against each constant's rawValue on
 * read and written back as rawValue, without going through an adapter.
 */
package app.graphql.adapter5

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import androidx.compose.runtime.internal.StabilityInferred
import app.graphql2.RalriMexResetDislikesMutation
import app.model.input.RatingStatus

@StabilityInferred(parameters = 0) object StatusAdapter4 : Adapter<RalriMexResetDislikesMutation.DeleteBabyNameRatingDislikes> {
    val responseNames: List<String> = listOf("status")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RalriMexResetDislikesMutation.DeleteBabyNameRatingDislikes {
        var status: RatingStatus? = null

        while (true) {
            when (reader.selectName(responseNames)) {
                0 -> {
                    // A null string fails at the !!, so the lookup below only ever sees a real
                    // string.
                    val rawStatus = reader.nextString()!!
                    // Raw values without a matching constant map to UNKNOWN__
                    status = RatingStatus.values().firstOrNull { it.rawValue == rawStatus } ?: RatingStatus.UNKNOWN__
                }
                else -> break
            }
        }
        // A response lacking status throws here; UNKNOWN__ covers unrecognised values, not absent
        // ones.
        return RalriMexResetDislikesMutation.DeleteBabyNameRatingDislikes(status = status!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RalriMexResetDislikesMutation.DeleteBabyNameRatingDislikes) {
        writer.name("status")
        // The raw string goes straight to the writer, mirroring the nextString read in fromJson.
        writer.value(value.status.rawValue)
    }
}
