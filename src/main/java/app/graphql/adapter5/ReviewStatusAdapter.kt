package app.graphql.adapter5

import app.graphql2.IxmeTixResetDislikesMutation
import app.model.input.ReviewStatus
import T.A_2
import T.b_2
import W.f
import W.g

object ReviewStatusAdapter :
    b_2<IxmeTixResetDislikesMutation.DeleteBirthCardRatingDislikes> {
    val RESPONSE_NAMES: List<String> = listOf("status")

    override fun b(
        reader: f,
        customScalarAdapters: A_2,
    ): IxmeTixResetDislikesMutation.DeleteBirthCardRatingDislikes {
        var status: ReviewStatus? = null

        while (true) {
            when (reader.i0(RESPONSE_NAMES)) {
                // Any string that matches no ReviewStatus.rawValue is stored as UNKNOWN__, so
                // unrecognised values still parse; a null value throws at the !!.
                0 -> status = reader.o()!!
                    .let { rawValue ->
                    ReviewStatus.values().firstOrNull { it.rawValue == rawValue }
                } ?: ReviewStatus.UNKNOWN__
                else -> break
            }
        }

        // Required field: an object without "status" throws here.
        return IxmeTixResetDislikesMutation.DeleteBirthCardRatingDislikes(
            status = status!!
        )
    }

    override fun a(
        writer: g,
        customScalarAdapters: A_2,
        value: IxmeTixResetDislikesMutation.DeleteBirthCardRatingDislikes,
    ) {
        writer.y0("status")
        writer.y(value.status.rawValue)
    }
}
