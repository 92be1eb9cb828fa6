package app.graphql.adapter5

import app.graphql2.IxmeTixResetDislikesMutation
import T.A_2
import T.b_2
import T.d_2
import W.f
import W.g

object DeleteBirthCardRatingDislikesAdapter :
    b_2<IxmeTixResetDislikesMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("deleteBirthCardRatingDislikes")

    override fun b(
        reader: f,
        customScalarAdapters: A_2,
    ): IxmeTixResetDislikesMutation.Data {
        var deleteBirthCardRatingDislikes: IxmeTixResetDislikesMutation.DeleteBirthCardRatingDislikes? =
            null

        while (true) {
            when (reader.i0(RESPONSE_NAMES)) {
                // Unlike the sibling adapters, no outer d_2.b call wraps this one; the result is
                // unwrapped with !! below.
                0 -> deleteBirthCardRatingDislikes =
                    d_2.c(ReviewStatusAdapter, false)
                        .b(reader, customScalarAdapters)
                else -> break
            }
        }

        // The field is required: if the key is missing, the !! throws instead of returning Data
        // with a null field.
        return IxmeTixResetDislikesMutation.Data(
            deleteBirthCardRatingDislikes = deleteBirthCardRatingDislikes!!,
        )
    }

    override fun a(
        writer: g,
        customScalarAdapters: A_2,
        value: IxmeTixResetDislikesMutation.Data,
    ) {
        writer.y0("deleteBirthCardRatingDislikes")
        d_2.c(
            ReviewStatusAdapter,
            false
        ).a(writer, customScalarAdapters, value.deleteBirthCardRatingDislikes)
    }
}
