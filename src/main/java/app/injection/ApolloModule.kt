/*
 * Maps one custom scalar's JSON string to java.time's LocalDate and back, for Apollo to use when
 * reading and writing that scalar.
 */
package app.injection

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import java.time.LocalDate

/** The Date scalar's adapter: an ISO-8601 calendar date (2024-05-31) as a LocalDate. */
class ApolloModule : Adapter<LocalDate> {
    /**
     * parse accepts only yyyy-MM-dd and throws DateTimeParseException for anything else; the !!
     * turns a null string into a NullPointerException.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): LocalDate = LocalDate.parse(reader.nextString()!!)

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: LocalDate) {
        // toString gives the same ISO form, so 2024-05-31 round-trips unchanged.
        writer.value(value.toString())
    }
}
