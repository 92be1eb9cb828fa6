/*
 * Reads and writes DeleteNameRatingMutation.DeleteBabyNameRating, a single required status enum
 * carried as its raw string. DeleteBabyNameRatingAdapter reaches it through obj(), so the reader
 * is already inside the object when fromJson starts.
 */
package app.graphql.adapter5

import app.graphql2.DeleteNameRatingMutation
import app.model.input.PollStatus
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object PollStatusAdapter : Adapter<DeleteNameRatingMutation.DeleteBabyNameRating> {
    val RESPONSE_NAMES: List<String> = listOf("status")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): DeleteNameRatingMutation.DeleteBabyNameRating {
        var status: PollStatus? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Each PollStatus rawValue is compared to the string. An unmatched string becomes
                // PollStatus.UNKNOWN__ rather than an error, but a null from nextString() trips
                // !!.
                0 -> status = reader.nextString()!!
                    .let { rawValue ->
                    PollStatus.values().firstOrNull { it.rawValue == rawValue }
                } ?: PollStatus.UNKNOWN__
                else -> break
            }
        }

        // Throws NullPointerException if "status" never appeared.
        return DeleteNameRatingMutation.DeleteBabyNameRating(
            status = status!!
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: DeleteNameRatingMutation.DeleteBabyNameRating,
    ) {
        writer.name("status")
        // Writes the rawValue that fromJson matches on, so known values round-trip.
        writer.value(value.status.rawValue)
    }
}
