/*
 * Converts DiaryVisibility constants to their rawValue strings on write and resolves strings back
 * to constants on read.
 */
package app.graphql.adapter7

import api.Adapter2
import com.apollographql.apollo3.api.CustomScalarAdapters
import api.ScalarReader
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.model.input.DiaryVisibility

object DiaryVisibilityAdapter : Adapter2<DiaryVisibility> {

    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DiaryVisibility) {
        writer.value(value.rawValue)
    }

    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DiaryVisibility {
        val rawValue = ScalarReader.readString(reader, "reader", customScalarAdapters, "customScalarAdapters")
        // The first constant with an equal rawValue wins. Any other string, including one from a
        // newer schema, falls back to UNKNOWN__ rather than throwing.
        return DiaryVisibility.values().find { it.rawValue == rawValue } ?: DiaryVisibility.UNKNOWN__
    }
}
