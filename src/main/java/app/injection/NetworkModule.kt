package app.injection

import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

/** The DateTime scalar's adapter: an ISO-8601 date and time with its offset as a ZonedDateTime. */
class NetworkModule : T.b_2<ZonedDateTime> {
    override fun b(reader: W.f, customScalarAdapters: T.A_2): ZonedDateTime =
        ZonedDateTime.parse(reader.o()!!, DateTimeFormatter.ISO_DATE_TIME)

    override fun a(writer: W.g, customScalarAdapters: T.A_2, value: ZonedDateTime) {
        writer.y(value.format(DateTimeFormatter.ISO_OFFSET_DATE_TIME))
    }
}
