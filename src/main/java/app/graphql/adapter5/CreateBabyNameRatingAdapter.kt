/*
 * Converts the data payload of the create-baby-name-rating mutation between JSON and
 * CreateBabyNameRatingMutation.Data. The one nested object, createBabyNameRating, goes to
 * RatingStatusAdapter2; obj() handles the surrounding braces and nullable() lets it be JSON null.
 * fromJson and toJson mirror each other on this single key.
 */
package app.graphql.adapter5

import app.chart.DefaultChartEntryModel
import app.graphql2.CreateBabyNameRatingMutation
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object CreateBabyNameRatingAdapter : com.apollographql.apollo3.api.Adapter<CreateBabyNameRatingMutation.Data> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateBabyNameRatingMutation.Data {
        // Stays null when the key is absent or its value is JSON null, and Data is then built with
        // a null field rather than failing.
        var createBabyNameRating: CreateBabyNameRatingMutation.CreateBabyNameRating? = null

        // selectName gives the index of each key in RESPONSE_NAMES; any result other than 0 ends
        // the loop, so only the createBabyNameRating key is ever assigned.
        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> createBabyNameRating = RatingStatusAdapter2.obj().nullable().fromJson(reader, customScalarAdapters)
                else -> break@loop
            }
        }

        return CreateBabyNameRatingMutation.Data(
            createBabyNameRating = createBabyNameRating
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateBabyNameRatingMutation.Data) {
        writer.name("createBabyNameRating")
        // nullable() writes JSON null for a null field, so the key is emitted on every call.
        RatingStatusAdapter2.obj().nullable().toJson(writer, customScalarAdapters, value.createBabyNameRating)
    }

    /**
     * The 0 branch in fromJson depends on this name sitting at index 0; a new field needs both a
     * new name here and a branch with its index.
     */
    val RESPONSE_NAMES = DefaultChartEntryModel.toSingletonList("createBabyNameRating")
}
