/*
 * Maps a poll feed card between JSON and FeedCard.OnPollCard. fromJson fills one local for each
 * entry of keys as selectName matches it, and stops at the first result outside indices 0–8. It
 * then builds the card positionally. Every string is nullable except trackingKey. Questions go
 * through OptionAdapter as a nullable list of nullable objects, while sponsor and author use
 * buffered obj(true) wrappers around SponsorFragmentAdapter and DiaryFeedCardAdapter. toJson
 * writes the same nine fields in keys order into an object the caller has opened.
 */
package app.graphql.adapter4

import com.apollographql.apollo3.api.Adapter
import com.apollographql.apollo3.api.CustomScalarAdapters
import com.apollographql.apollo3.api.NullableStringAdapter
import com.apollographql.apollo3.api.StringAdapter
import com.apollographql.apollo3.api.json.JsonReader
import com.apollographql.apollo3.api.json.JsonWriter
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.nullable
import com.apollographql.apollo3.api.obj

object PollCardAdapter : Adapter<FeedCard.OnPollCard> {
    /**
     * Order matters here: selectName returns the position in this list, and each when branch below
     * is tied to that index, for example "trackingKey" is 5 and "pollCardAuthor" is 8.
     */
    val keys =
        listOf(
            "label", "subtitle", "title", "body", "bodyFull", "trackingKey", "pollQuestions",
            "pollCardSponsor", "pollCardAuthor"
        )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FeedCard.OnPollCard {
        var label: String? = null
        var subtitle: String? = null
        var title: String? = null
        var body: String? = null
        var bodyFull: String? = null
        var trackingKey: String? = null
        var pollQuestions: List<FeedCard.PollQuestion?>? = null
        var pollCardSponsor: FeedCard.PollCardSponsor? = null
        var pollCardAuthor: FeedCard.PollCardAuthor? = null

        // Each matched index reads one value. A field seen twice keeps its last value, and fields
        // never seen stay null.
        while (true) {
            when (reader.selectName(keys)) {
                0 -> label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                1 -> subtitle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                2 -> title = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                3 -> body = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                4 -> bodyFull = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                5 -> trackingKey =
                    StringAdapter.fromJson(reader, customScalarAdapters)
                // The chain is read from the inside out: obj() parses one question object,
                // nullable() admits a null entry, list() reads the array, and the outer nullable()
                // admits a null array, giving List<FeedCard.PollQuestion?>?.
                6 -> pollQuestions = OptionAdapter
                    .obj()
                    .nullable()
                    .list()
                    .nullable()
                    .fromJson(reader, customScalarAdapters)
                // obj(true) reads the sponsor object in buffered mode; a JSON null returns null
                // without calling SponsorFragmentAdapter.
                7 -> pollCardSponsor = SponsorFragmentAdapter
                    .obj(true).nullable()
                    .fromJson(reader, customScalarAdapters)
                8 -> pollCardAuthor = DiaryFeedCardAdapter
                    .obj(true).nullable()
                    .fromJson(reader, customScalarAdapters)
                else -> break
            }
        }

        // The arguments are positional, so their order must match the OnPollCard constructor.
        // trackingKey!! throws when no trackingKey was read.
        return FeedCard.OnPollCard(
            label,
            subtitle,
            title,
            body,
            bodyFull,
            trackingKey!!,
            pollQuestions as List<FeedCard.PollQuestion>?,
            pollCardSponsor,
            pollCardAuthor
        )
    }

    override fun toJson(
        writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FeedCard.OnPollCard
    ) {
        writer.name("label")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.label)
        writer.name("subtitle")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.subtitle)
        writer.name("title")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.title)
        writer.name("body")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.body)
        writer.name("bodyFull")
        NullableStringAdapter.toJson(writer, customScalarAdapters, value.bodyFull)
        writer.name("trackingKey")
        StringAdapter.toJson(writer, customScalarAdapters, value.trackingKey)
        writer.name("pollQuestions")
        // This uses the same adapter chain as fromJson, so a written card reads back with the same
        // shape.
        OptionAdapter.obj().nullable().list().nullable().toJson(writer, customScalarAdapters, value.pollQuestions)
        writer.name("pollCardSponsor")
        SponsorFragmentAdapter
            .obj(true)
            .nullable()
            .toJson(writer, customScalarAdapters, value.pollCardSponsor)
        writer.name("pollCardAuthor")
        DiaryFeedCardAdapter
            .obj(true)
            .nullable()
            .toJson(writer, customScalarAdapters, value.pollCardAuthor)
    }
}
