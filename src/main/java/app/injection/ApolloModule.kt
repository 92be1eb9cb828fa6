package app.injection

import java.time.LocalDate

/** The Date scalar's adapter: an ISO-8601 calendar date (2024-05-31) as a LocalDate. */
class ApolloModule : T.b_2<LocalDate> {
    override fun b(reader: W.f, customScalarAdapters: T.A_2): LocalDate = LocalDate.parse(reader.o()!!)

    override fun a(writer: W.g, customScalarAdapters: T.A_2, value: LocalDate) {
        writer.y(value.toString())
    }
}
