/*
 * Maps one custom scalar's JSON string to a ZonedDateTime and back for Apollo.
 */
package app.injection

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

/** The DateTime scalar's adapter: an ISO-8601 date and time with its offset as a ZonedDateTime. */
class NetworkModule : Adapter<ZonedDateTime> {
    /**
     * ISO_DATE_TIME accepts 2024-05-31T10:15:00+02:00 and also a form with a bracketed zone id;
     * the !! throws on a null string.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ZonedDateTime =
        ZonedDateTime.parse(reader.nextString()!!, DateTimeFormatter.ISO_DATE_TIME)

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ZonedDateTime) {
        // Writes only the offset and no zone id, so 2024-05-31T10:15+02:00[Europe/Berlin] goes out
        // as 2024-05-31T10:15:00+02:00.
        writer.value(value.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME))
    }
}
