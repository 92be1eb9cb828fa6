package app.graphql.adapter5

import app.graphql2.DeleteNameRatingMutation
import T.A_2
import T.b_2
import T.d_2
import W.f
import W.g

/**
 * Top-level data for the delete-rating mutation; the nested status object is read and written
 * through PollStatusAdapter.
 */
object DeleteBabyNameRatingAdapter : b_2<DeleteNameRatingMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("deleteBabyNameRating")

    override fun b(
        reader: f,
        customScalarAdapters: A_2,
    ): DeleteNameRatingMutation.Data {
        // Stays null if the key is absent; Data is built without a check, so callers must handle a
        // null field.
        var deleteBabyNameRating: DeleteNameRatingMutation.DeleteBabyNameRating? = null

        while (true) {
            when (reader.i0(RESPONSE_NAMES)) {
                0 -> deleteBabyNameRating = d_2.
                b(
                    d_2.c(
                    PollStatusAdapter,
                    false
                )).
                b(reader, customScalarAdapters)
                else -> break
            }
        }

        return DeleteNameRatingMutation.Data(
            deleteBabyNameRating = deleteBabyNameRating,
        )
    }

    override fun a(
        writer: g,
        customScalarAdapters: A_2,
        value: DeleteNameRatingMutation.Data,
    ) {
        writer.y0("deleteBabyNameRating")
        d_2.
        b(d_2.c(
            PollStatusAdapter,
            false
        )).
        a(writer, customScalarAdapters, value.deleteBabyNameRating)
    }
}
