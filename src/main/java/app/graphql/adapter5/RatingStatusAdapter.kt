/*
 * Reads and writes ReportMessageMutation.CreateMessageFlag, one required MutationStatus carried as
 * its raw string. CreateMessageFlagAdapter wraps this adapter in obj(), which opens and closes the
 * object around these calls.
 */
package app.graphql.adapter5

import app.graphql2.ReportMessageMutation
import app.model.input.MutationStatus
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object RatingStatusAdapter : Adapter<ReportMessageMutation.CreateMessageFlag> {
    val RESPONSE_NAMES: List<String> = listOf("status")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): ReportMessageMutation.CreateMessageFlag {
        var status: MutationStatus? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Searches MutationStatus for an entry with this rawValue. An unmatched string
                // yields MutationStatus.UNKNOWN__, and a null from nextString() throws at !!.
                0 -> status = reader.nextString()!!
                    .let { rawValue ->
                    MutationStatus.values().firstOrNull { it.rawValue == rawValue }
                } ?: MutationStatus.UNKNOWN__
                else -> break
            }
        }

        // Fails with NullPointerException if the object had no "status" key.
        return ReportMessageMutation.CreateMessageFlag(
            status = status!!
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ReportMessageMutation.CreateMessageFlag,
    ) {
        writer.name("status")
        // The rawValue written here is the string fromJson compares against, so a known status
        // reads back the same.
        writer.value(value.status.rawValue)
    }
}
