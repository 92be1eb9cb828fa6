/*
 * Converts ActivityVisibility enum constants to and from their JSON string form: write emits the
 * constant's rawValue, and read maps an incoming string back to a constant.
 */
package app.graphql.adapter7

import api.Adapter2
import com.apollographql.apollo3.api.CustomScalarAdapters
import api.ScalarReader
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import app.model.input.ActivityVisibility

object ActivityVisibilityAdapter : Adapter2<ActivityVisibility> {

    override fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ActivityVisibility) {
        writer.value(value.rawValue)
    }

    override fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ActivityVisibility {
        val rawValue = ScalarReader.readString(reader, "reader", customScalarAdapters, "customScalarAdapters")
        // Scans all constants in declaration order and takes the first whose rawValue equals the
        // string; a string matching none yields UNKNOWN__ instead of failing the parse.
        return ActivityVisibility.values().find { it.rawValue == rawValue } ?: ActivityVisibility.UNKNOWN__
    }
}
