/*
 * Handles the root data of RalriMexResetDislikesMutation, whose deleteBabyNameRatingDislikes field
 * is required. Unlike the other root adapters in this package, it wraps StatusAdapter4 in a plain
 * object adapter with no nullable layer, so the field is treated as present and non-null on both
 * read and write.
 */
package app.graphql.adapter5

import com.apollographql.apollo3.api.Adapter
import T.Adapters
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import androidx.compose.runtime.internal.StabilityInferred
import app.graphql2.RalriMexResetDislikesMutation

@StabilityInferred(parameters = 0) object DeleteBabyNameRatingDislikesAdapter : Adapter<RalriMexResetDislikesMutation.Data> {
    val responseNames: List<String> = listOf("deleteBabyNameRatingDislikes")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RalriMexResetDislikesMutation.Data {
        var deleteBabyNameRatingDislikes:
                RalriMexResetDislikesMutation.DeleteBabyNameRatingDislikes? = null

        while (true) {
            when (reader.selectName(responseNames)) {
                0 -> deleteBabyNameRatingDislikes =
                    Adapters.obj(
                        StatusAdapter4,
                        false
                    ).fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // The !! throws when the key never appeared, for example in an empty data object.
        return RalriMexResetDislikesMutation.Data(deleteBabyNameRatingDislikes = deleteBabyNameRatingDislikes!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RalriMexResetDislikesMutation.Data) {
        writer.name("deleteBabyNameRatingDislikes")
        // value.deleteBabyNameRatingDislikes is non-null by type, so there is no null case to
        // write.
        Adapters.obj(
            StatusAdapter4, false
        ).toJson(writer, customScalarAdapters, value.deleteBabyNameRatingDislikes)
    }
}
