/*
 * Converts a baby name list item between JSON and BabyNameListItem. fromJson reads the typename,
 * gender and rating status, then rewinds the reader so BabyNameFeedItemAdapter can parse the same
 * object into the nested feed item. toJson writes the same three fields, then lets
 * BabyNameFeedItemAdapter append its own fields to that object.
 */
package app.graphql.adapter4

import app.graphql.adapter7.RatingStatusAdapter
import app.model.input.Gender
import app.model.input.BabyNameRatingStatus
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.nullable

object BabyNameAdapter : Adapter<BabyNameListItem> {
    /**
     * Each position in this list is the index selectName returns, so the when branches in fromJson
     * depend on this order.
     */
    val RESPONSE_NAMES = listOf("__typename", "gender", "babyNameRatingStatus")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BabyNameListItem {
        var __typename: String? = null
        var gender: Gender? = null
        var babyNameRatingStatus: BabyNameRatingStatus? = null
        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters) as String
                1 -> {
                    // The !! throws if gender is JSON null, so gender is treated as required.
                    val rawValue = reader.nextString()!!
                    // Values this client does not know map to UNKNOWN__
                    gender = Gender.values().firstOrNull { it.rawValue == rawValue } ?: Gender.UNKNOWN__
                }
                2 -> babyNameRatingStatus =
                    RatingStatusAdapter.nullable().fromJson(reader, customScalarAdapters) as BabyNameRatingStatus?
                else -> break
            }
        }
        // Rewinding restarts the current object, so the feed item adapter reads all of its fields,
        // including the ones this loop already passed over.
        reader.rewind()
        val feedItem = BabyNameFeedItemAdapter.fromJson(reader, customScalarAdapters)
        // __typename and gender must have been read, or their !! throws here. A missing rating
        // status just stays null.
        return BabyNameListItem(
            __typename = __typename!!,
            gender = gender!!,
            babyNameRatingStatus = babyNameRatingStatus,
            babyNameFeedItem = feedItem,
        )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BabyNameListItem) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
        writer.name("gender")
        writer.value(value.gender.rawValue)
        writer.name("babyNameRatingStatus")
        RatingStatusAdapter.nullable().toJson(writer, customScalarAdapters, value.babyNameRatingStatus)
        BabyNameFeedItemAdapter.toJson(writer, customScalarAdapters, value.babyNameFeedItem)
    }
}
