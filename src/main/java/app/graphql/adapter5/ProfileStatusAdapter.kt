/*
 * Reads and writes ReportTopicMutation.CreateTopicFlag, holding one required MutationStatus
 * written as its raw string. The reader must already be inside the object, since no beginObject
 * call happens here.
 */
package app.graphql.adapter5

import app.graphql2.ReportTopicMutation
import app.model.input.MutationStatus
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object ProfileStatusAdapter : Adapter<ReportTopicMutation.CreateTopicFlag> {
    val RESPONSE_NAMES: List<String> = listOf("status")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): ReportTopicMutation.CreateTopicFlag {
        var status: MutationStatus? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // The string is matched against each MutationStatus rawValue. A string matching
                // none becomes MutationStatus.UNKNOWN__, and a null from nextString() throws at
                // !!.
                0 -> status = reader.nextString()!!
                    .let { rawValue ->
                    MutationStatus.values().firstOrNull { it.rawValue == rawValue }
                } ?: MutationStatus.UNKNOWN__
                else -> break
            }
        }

        // A response without "status" leaves it null, and !! throws NullPointerException.
        return ReportTopicMutation.CreateTopicFlag(
            status = status!!
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: ReportTopicMutation.CreateTopicFlag,
    ) {
        writer.name("status")
        // Writing rawValue keeps the output readable by the matching step in fromJson.
        writer.value(value.status.rawValue)
    }
}
