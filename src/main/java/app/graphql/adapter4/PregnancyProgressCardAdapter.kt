/*
 * Translates the pregnancy progress feed card between JSON and FeedCard.OnPregnancyProgressCard.
 * fromJson collects the eight fields into locals by their index in keys, then builds the card
 * positionally. day and trackingKey are required, and the rest may be null. Sponsor and author
 * objects pass through buffered obj(true) wrappers around TypenameUserWrapperAdapter and
 * TagFragmentAdapter, and textList loses its null entries on the way in. toJson emits the fields
 * in keys order into an object the caller has opened.
 */
package app.graphql.adapter4

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.IntAdapter
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object PregnancyProgressCardAdapter : Adapter<FeedCard.OnPregnancyProgressCard> {
    /**
     * Each position here is the index that selectName returns and that the matching when branch
     * uses. Inserting a name shifts every later branch.
     */
    val keys =
        listOf(
            "day", "image", "label", "trackingKey", "pregnancyProgressCardSponsor",
            "pregnancyProgressCardAuthor", "textList", "title"
        )

    override fun fromJson(
        reader: JsonReader, customScalarAdapters: CustomScalarAdapters
    ): FeedCard.OnPregnancyProgressCard {
        var day: Int? = null
        var image: String? = null
        var label: String? = null
        var trackingKey: String? = null
        var pregnancyProgressCardSponsor: FeedCard.PregnancyProgressCardSponsor? = null
        var pregnancyProgressCardAuthor: FeedCard.PregnancyProgressCardAuthor? = null
        var textList: List<String?>? = null
        var title: String? = null

        while (true) {
            when (reader.selectName(keys)) {
                // day stays null only if the field never appears, and that case fails at day!!
                // below.
                0 -> day = IntAdapter.fromJson(reader, customScalarAdapters)
                1 -> image = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> trackingKey =
                    StringAdapter.fromJson(reader, customScalarAdapters)
                4 -> pregnancyProgressCardSponsor =
                    TypenameUserWrapperAdapter.obj(true).nullable()
                        .fromJson(reader, customScalarAdapters)
                5 -> pregnancyProgressCardAuthor =
                    TagFragmentAdapter.obj(true).nullable()
                        .fromJson(reader, customScalarAdapters)
                // Reads a nullable array of nullable strings. Null entries are kept here and
                // dropped only when the card is built.
                6 -> textList =
                    NullableStringAdapter.list().nullable().fromJson(reader, customScalarAdapters)
                7 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // textList?.filterNotNull() drops null entries and keeps a null list null. For example,
        // ["Week 12", null, "Size"] becomes ["Week 12", "Size"].
        return FeedCard.OnPregnancyProgressCard(
            day!!,
            image,
            label,
            trackingKey!!,
            pregnancyProgressCardSponsor,
            pregnancyProgressCardAuthor,
            textList?.filterNotNull(),
            title
        )
    }

    override fun toJson(
        writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FeedCard.OnPregnancyProgressCard
    ) {
        writer.name("day")
        IntAdapter.toJson(writer, customScalarAdapters, value.day)
        writer.name("image")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.image)
        writer.name("label")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
        writer.name("trackingKey")
        StringAdapter.toJson(writer, customScalarAdapters, value.trackingKey)
        writer.name("pregnancyProgressCardSponsor")
        TypenameUserWrapperAdapter.obj(true).nullable()
            .toJson(writer, customScalarAdapters, value.pregnancyProgressCardSponsor)
        writer.name("pregnancyProgressCardAuthor")
        TagFragmentAdapter.obj(true).nullable()
            .toJson(writer, customScalarAdapters, value.pregnancyProgressCardAuthor)
        writer.name("textList")
        // This is the reading chain used in reverse, so the output parses back through fromJson.
        NullableStringAdapter.list().nullable()
            .toJson(writer, customScalarAdapters, value.textList)
        writer.name("title")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
    }
}
