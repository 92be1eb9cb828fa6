/*
 * Maps the Badge enum to and from JSON strings: write emits rawValue, and read looks the string up
 * among Badge's constants.
 */
package app.graphql.adapter7

import api.Adapter2
import com.apollographql.apollo3.api.CustomScalarAdapters
import api.ScalarReader
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.model.input.Badge

object ContentKindAdapter : Adapter2<Badge> {

    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Badge) {
        writer.value(value.rawValue)
    }

    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Badge {
        val rawValue = ScalarReader.readString(reader, "reader", customScalarAdapters, "customScalarAdapters")
        // A string equal to no constant's rawValue becomes UNKNOWN__, so unexpected values do not
        // break parsing.
        return Badge.values().find { it.rawValue == rawValue } ?: Badge.UNKNOWN__
    }
}
