package app.graphql.adapter5

import app.graphql2.ReportMessageMutation
import T.A_2
import T.b_2
import T.d_2
import W.f
import W.g

/**
 * Top-level data for the report-message mutation; the nested flag is passed to RatingStatusAdapter
 * for both reading and writing.
 */
object CreateMessageFlagAdapter : b_2<ReportMessageMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("createMessageFlag")

    override fun b(
        reader: f,
        customScalarAdapters: A_2,
    ): ReportMessageMutation.Data {
        // Null when the key is missing; Data is built without a check, unlike the required status
        // inside the flag.
        var createMessageFlag: ReportMessageMutation.CreateMessageFlag? = null

        while (true) {
            when (reader.i0(RESPONSE_NAMES)) {
                0 -> createMessageFlag = d_2.
                b(
                    d_2.c(
                    RatingStatusAdapter,
                    false
                )).
                b(reader, customScalarAdapters)
                else -> break
            }
        }

        return ReportMessageMutation.Data(
            createMessageFlag = createMessageFlag,
        )
    }

    override fun a(
        writer: g,
        customScalarAdapters: A_2,
        value: ReportMessageMutation.Data,
    ) {
        writer.y0("createMessageFlag")
        d_2.
        b(d_2.c(
            RatingStatusAdapter,
            false
        )).
        a(writer, customScalarAdapters, value.createMessageFlag)
    }
}
