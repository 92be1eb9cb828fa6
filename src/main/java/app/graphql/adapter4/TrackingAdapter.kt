/*
 * Converts FeedCard.OnAdCard between JSON and its object form. trackingKey and target are read in
 * whatever order they arrive and are written as two fields.
 */
package app.graphql.adapter4

import app.model.input.Target2
import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

/**
 * Reads and writes the ad-card fields: the tracking key and the target the ad is shown for.
 */
object TrackingAdapter : Adapter<FeedCard.OnAdCard> {
    val FIELD_NAMES = listOf("trackingKey", "target")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FeedCard.OnAdCard {
        var trackingKey: String? = null
        var target: Target2? = null
        while (true) {
            // selectName returns the index in FIELD_NAMES. Any unmatched index ends the loop.
            when (reader.selectName(FIELD_NAMES)) {
                0 -> trackingKey = StringAdapter.fromJson(reader, customScalarAdapters)
                // target arrives as a raw string that Target2.safeValueOf maps. toJson writes its
                // rawValue back.
                1 -> target = Target2.safeValueOf(reader.nextString()!!)
                else -> break
            }
        }
        // Both fields are required, and either one missing throws NullPointerException.
        return FeedCard.OnAdCard(trackingKey = trackingKey!!, target = target!!)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FeedCard.OnAdCard) {
        writer.name("trackingKey")
        StringAdapter.toJson(writer, customScalarAdapters, value.trackingKey)
        writer.name("target")
        writer.value(value.target.rawValue)
    }
}
