/*
 * Reads and writes a feed header object. fromJson takes the shared header keys in one pass. Only
 * when __typename evaluates as PregnantFeedHeader does it rewind and let FeedFruitInfoAdapter read
 * the extra keys from the same object into onPregnantFeedHeader. toJson writes the header keys in
 * a fixed order and appends the extra keys only when that part is present.
 */
package app.graphql.adapter4

import app.model.input.FeedUnit
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.evaluate
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.possibleTypes

object PregnantFeedHeaderAdapter {

    /**
     * Index positions must line up with the when branches in fromJson.
     */
    val RESPONSE_NAMES = listOf("__typename", "id", "offset", "unit", "year", "developmentImage", "developmentTitle", "developmentSubtitle")

    @Suppress("NAME_SHADOWING")
    fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FeedHeader {
        var __typename: String? = null
        var id: String? = null
        var offset: Int? = null
        var unit: FeedUnit? = null
        var year: Int? = null
        var developmentImage: String? = null
        var developmentTitle: String? = null
        var developmentSubtitle: String? = null
        var onPregnantFeedHeader: FeedHeader.OnPregnantFeedHeader? = null

        while (true) {
            when (reader.selectName(RESPONSE_NAMES)) {
                0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                1 -> id = StringAdapter.fromJson(reader, customScalarAdapters)
                2 -> offset = IntAdapter.fromJson(reader, customScalarAdapters)
                3 -> {
                    // Raw values that match no known unit fall back to UNKNOWN__
                    val rawValue = reader.nextString()!!
                    unit = FeedUnit.values().firstOrNull { it.rawValue == rawValue } ?: FeedUnit.UNKNOWN__
                }
                4 -> year = IntAdapter.fromJson(reader, customScalarAdapters)
                5 -> developmentImage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                6 -> developmentTitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                7 -> developmentSubtitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }
        // A missing __typename fails here with IllegalStateException, before the type test needs
        // it.
        check(__typename != null) { "__typename was not found" }

        val type = possibleTypes("PregnantFeedHeader")
        // evaluate is true when __typename is among the possible types for PregnantFeedHeader. A
        // header of that type gets its extra block read, and any other type leaves
        // onPregnantFeedHeader null.
        if (type.evaluate(customScalarAdapters.adapterContext.variables(), __typename, customScalarAdapters.adapterContext, null)) {
            // The first pass has already consumed the object, so the reader must return to its
            // start before the second adapter reads.
            reader.rewind()
            onPregnantFeedHeader = FeedFruitInfoAdapter.fromJson(reader, customScalarAdapters)
        }

        // id, offset, unit and year are required and throw NullPointerException if their keys
        // never appeared.
        return FeedHeader(__typename, id!!, offset!!, unit!!, year!!, developmentImage, developmentTitle, developmentSubtitle, onPregnantFeedHeader)
    }

    fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FeedHeader) {
        writer.name("__typename")
        StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, value.id)

        writer.name("offset")
        IntAdapter.toJson(writer, customScalarAdapters, value.offset)

        writer.name("unit")
        // unit is written as its raw string, so a value that was read as UNKNOWN__ comes back out
        // as that entry's raw value, not the original text.
        writer.value(value.unit.rawValue)

        writer.name("year")
        IntAdapter.toJson(writer, customScalarAdapters, value.year)

        writer.name("developmentImage")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.developmentImage)

        writer.name("developmentTitle")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.developmentTitle)

        writer.name("developmentSubtitle")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.developmentSubtitle)

        // With no extra block, none of the nine keys of FeedFruitInfoAdapter are written, rather
        // than being written as nulls.
        value.onPregnantFeedHeader?.let {
            FeedFruitInfoAdapter.toJson(writer, customScalarAdapters, it)
        }
    }
}
