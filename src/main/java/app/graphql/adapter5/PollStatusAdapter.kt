package app.graphql.adapter5

import app.graphql2.DeleteNameRatingMutation
import app.model.input.PollStatus
import T.A_2
import T.b_2
import W.f
import W.g

object PollStatusAdapter : b_2<DeleteNameRatingMutation.DeleteBabyNameRating> {
    val RESPONSE_NAMES: List<String> = listOf("status")

    override fun b(
        reader: f,
        customScalarAdapters: A_2,
    ): DeleteNameRatingMutation.DeleteBabyNameRating {
        var status: PollStatus? = null

        while (true) {
            when (reader.i0(RESPONSE_NAMES)) {
                // A string with no matching PollStatus.rawValue becomes UNKNOWN__ instead of
                // failing; a null value throws at the !!.
                0 -> status = reader.o()!!
                    .let { rawValue ->
                    PollStatus.values().firstOrNull { it.rawValue == rawValue }
                } ?: PollStatus.UNKNOWN__
                else -> break
            }
        }

        // status is required, so an object lacking the "status" key throws here.
        return DeleteNameRatingMutation.DeleteBabyNameRating(
            status = status!!
        )
    }

    override fun a(
        writer: g,
        customScalarAdapters: A_2,
        value: DeleteNameRatingMutation.DeleteBabyNameRating,
    ) {
        writer.y0("status")
        writer.y(value.status.rawValue)
    }
}
