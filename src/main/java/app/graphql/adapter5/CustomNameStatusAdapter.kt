/*
 * Converts the status object returned by CreateCustomBabyNameMutation to and from JSON, matching
 * the enum string to CustomNameStatus through rawValue.
 */
package app.graphql.adapter5

import app.graphql2.CreateCustomBabyNameMutation
import app.model.input.CustomNameStatus
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object CustomNameStatusAdapter : Adapter<CreateCustomBabyNameMutation.CreateCustomBabyName> {
    val RESPONSE_NAMES = listOf("status")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateCustomBabyNameMutation.CreateCustomBabyName {
        var status: CustomNameStatus? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> {
                    // nextString()!! throws if status is JSON null.
                    val rawValue = reader.nextString()!!
                    // Values the client does not know map to UNKNOWN__
                    status = CustomNameStatus.values().firstOrNull { it.rawValue == rawValue } ?: CustomNameStatus.UNKNOWN__
                }
                else -> break
            }
        }

        // status!! throws when the object had no status field. A recognised value gives its
        // constant, an unrecognised value gives UNKNOWN__, and a missing field gives an exception.
        return CreateCustomBabyNameMutation.CreateCustomBabyName(
                status = status!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateCustomBabyNameMutation.CreateCustomBabyName) {
        writer.name("status")
        // Writes the enum's rawValue string, which is the same text that fromJson matches against.
        writer.value(value.status.rawValue)
    }
}
