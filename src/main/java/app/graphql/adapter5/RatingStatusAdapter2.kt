/*
 * Reads and writes the createBabyNameRating object of CreateBabyNameRatingMutation, holding one
 * required RatingStatus enum. CreateBabyNameRatingAdapter reaches this adapter through obj() and
 * nullable(), so this code only sees a non-null object and deals with the status key itself. The
 * enum is decoded inline by matching rawValue strings and written back as rawValue.
 */
package app.graphql.adapter5

import app.chart.DefaultChartEntryModel
import app.graphql2.CreateBabyNameRatingMutation
import app.model.input.RatingStatus
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object RatingStatusAdapter2 : com.apollographql.apollo3.api.Adapter<CreateBabyNameRatingMutation.CreateBabyNameRating> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CreateBabyNameRatingMutation.CreateBabyNameRating {
        // Stays null without a status key, and the !! in the constructor call then throws
        // NullPointerException.
        var status: RatingStatus? = null

        loop@ while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> {
                    // The JSON string is compared with each RatingStatus rawValue in turn; the
                    // first match wins.
                    val rawValue = reader.nextString()!!
                    // raw values without a matching constant map to UNKNOWN__
                    status = RatingStatus.values().firstOrNull { it.rawValue == rawValue } ?: RatingStatus.UNKNOWN__
                }
                else -> break@loop
            }
        }

        return CreateBabyNameRatingMutation.CreateBabyNameRating(
            status = status!!
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CreateBabyNameRatingMutation.CreateBabyNameRating) {
        writer.name("status")
        // Writes rawValue directly; an UNKNOWN__ status is sent as that constant's own rawValue,
        // not the string originally received.
        writer.value(value.status.rawValue)
    }

    val RESPONSE_NAMES = DefaultChartEntryModel.toSingletonList("status")
}
