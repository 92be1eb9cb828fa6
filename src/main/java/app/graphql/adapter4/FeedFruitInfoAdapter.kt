/*
 * Reads and writes nine optional string keys of a feed header as FeedHeader.OnPregnantFeedHeader.
 * It does not implement Adapter. PregnantFeedHeaderAdapter calls fromJson after rewinding the
 * header object, so these keys are read from the same object as the header's own keys, and it
 * calls toJson to append them to the header being written. No key is required, so any key that is
 * absent or null stays null.
 */
package app.graphql.adapter4

import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter

object FeedFruitInfoAdapter {
    /**
     * Index order is the contract with the when branches in fromJson, from 0 for pelrivoId to 8
     * for periodSubtitle.
     */
    val RESPONSE_NAMES = listOf("pelrivoId", "fruitImage", "fruitTitle", "fruitSubtitle", "fruitSize", "fruitWeight", "periodImage", "periodTitle", "periodSubtitle")

    fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FeedHeader.OnPregnantFeedHeader {
        var pelrivoId: String? = null
        var fruitImage: String? = null
        var fruitTitle: String? = null
        var fruitSubtitle: String? = null
        var fruitSize: String? = null
        var fruitWeight: String? = null
        var periodImage: String? = null
        var periodTitle: String? = null
        var periodSubtitle: String? = null

        while (true) {
            // Keys that belong to the header and are not listed here, such as __typename or id,
            // are passed over by selectName instead of reaching a branch.
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> pelrivoId = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> fruitImage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> fruitTitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> fruitSubtitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                4 -> fruitSize = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                5 -> fruitWeight = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                6 -> periodImage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                7 -> periodTitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                8 -> periodSubtitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> {
                    break
                }
            }
        }

        // Arguments are positional, so their order must follow the constructor of
        // FeedHeader.OnPregnantFeedHeader.
        return FeedHeader.OnPregnantFeedHeader(pelrivoId, fruitImage, fruitTitle, fruitSubtitle, fruitSize, fruitWeight, periodImage, periodTitle, periodSubtitle)
    }

    /**
     * Opens no object of its own, so every key lands in whatever object the writer is in, and null
     * fields are written as JSON null.
     */
    fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FeedHeader.OnPregnantFeedHeader) {
        writer.name("pelrivoId")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.pelrivoId)

        writer.name("fruitImage")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.fruitImage)

        writer.name("fruitTitle")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.fruitTitle)

        writer.name("fruitSubtitle")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.fruitSubtitle)

        writer.name("fruitSize")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.fruitSize)

        writer.name("fruitWeight")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.fruitWeight)

        writer.name("periodImage")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.periodImage)

        writer.name("periodTitle")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.periodTitle)

        writer.name("periodSubtitle")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.periodSubtitle)
    }
}
