package app.graphql.adapter5

import app.graphql2.ReportMessageMutation
import app.model.input.MutationStatus
import T.A_2
import T.b_2
import W.f
import W.g

object RatingStatusAdapter : b_2<ReportMessageMutation.CreateMessageFlag> {
    val RESPONSE_NAMES: List<String> = listOf("status")

    override fun b(
        reader: f,
        customScalarAdapters: A_2,
    ): ReportMessageMutation.CreateMessageFlag {
        var status: MutationStatus? = null

        while (true) {
            when (reader.i0(RESPONSE_NAMES)) {
                // A null raw value throws at the !!, while a string matching no entry maps to
                // UNKNOWN__, so unrecognised values do not stop parsing.
                0 -> status = reader.o()!!
                    .let { rawValue ->
                    MutationStatus.values().firstOrNull { it.rawValue == rawValue }
                } ?: MutationStatus.UNKNOWN__
                else -> break
            }
        }

        // Throws if the "status" key never appeared in the object.
        return ReportMessageMutation.CreateMessageFlag(
            status = status!!
        )
    }

    override fun a(
        writer: g,
        customScalarAdapters: A_2,
        value: ReportMessageMutation.CreateMessageFlag,
    ) {
        writer.y0("status")
        writer.y(value.status.rawValue)
    }
}
