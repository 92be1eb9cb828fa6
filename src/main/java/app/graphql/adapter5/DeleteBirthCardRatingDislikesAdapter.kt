/*
 * Reads and writes the top-level data of IxmeTixResetDislikesMutation, delegating the nested
 * object to ReviewStatusAdapter. Unlike the nullable fields in the other top-level adapters,
 * deleteBirthCardRatingDislikes must be present and be an object, or fromJson fails rather than
 * returning partial data.
 */
package app.graphql.adapter5

import app.graphql2.IxmeTixResetDislikesMutation
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.obj

object DeleteBirthCardRatingDislikesAdapter :
    Adapter<IxmeTixResetDislikesMutation.Data> {
    val RESPONSE_NAMES: List<String> = listOf("deleteBirthCardRatingDislikes")

    override fun fromJson(
        reader: JsonReader,
        customScalarAdapters: CustomScalarAdapters,
    ): IxmeTixResetDislikesMutation.Data {
        // The initial null only marks "not read yet"; the constructor call below requires a value.
        var deleteBirthCardRatingDislikes: IxmeTixResetDislikesMutation.DeleteBirthCardRatingDislikes? =
            null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                // Unlike the sibling adapters, no outer nullable() call wraps this one; the result is
                // unwrapped with !! below.
                0 -> deleteBirthCardRatingDislikes =
                    ReviewStatusAdapter.obj()
                        .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // If the key never appears, !! throws NullPointerException. A JSON null is no escape
        // either, since it reaches obj() directly, which expects an object.
        return IxmeTixResetDislikesMutation.Data(
            deleteBirthCardRatingDislikes = deleteBirthCardRatingDislikes!!,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        value: IxmeTixResetDislikesMutation.Data,
    ) {
        writer.name("deleteBirthCardRatingDislikes")
        // No nullable() here either, matching the non-null field fromJson insists on.
        ReviewStatusAdapter.obj().toJson(writer, customScalarAdapters, value.deleteBirthCardRatingDislikes)
    }
}
