package app.graphql.adapter5

import app.graphql2.ReportTopicMutation
import app.model.input.MutationStatus
import T.A_2
import T.b_2
import W.f
import W.g

object ProfileStatusAdapter : b_2<ReportTopicMutation.CreateTopicFlag> {
    val RESPONSE_NAMES: List<String> = listOf("status")

    override fun b(
        reader: f,
        customScalarAdapters: A_2,
    ): ReportTopicMutation.CreateTopicFlag {
        var status: MutationStatus? = null

        while (true) {
            when (reader.i0(RESPONSE_NAMES)) {
                // The string is matched against MutationStatus.rawValue; no match gives UNKNOWN__,
                // and a null raw value throws at the !!.
                0 -> status = reader.o()!!
                    .let { rawValue ->
                    MutationStatus.values().firstOrNull { it.rawValue == rawValue }
                } ?: MutationStatus.UNKNOWN__
                else -> break
            }
        }

        // Throws if the object had no "status" key, since the field is not nullable.
        return ReportTopicMutation.CreateTopicFlag(
            status = status!!
        )
    }

    override fun a(
        writer: g,
        customScalarAdapters: A_2,
        value: ReportTopicMutation.CreateTopicFlag,
    ) {
        writer.y0("status")
        writer.y(value.status.rawValue)
    }
}
